package com.rentevik.reachview3;

/** Something that holds a Model. */
public interface ModelSource {
}
