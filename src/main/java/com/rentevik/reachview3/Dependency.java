package com.rentevik.reachview3;

/** A dependency that a transport provider hands out. */
public interface Dependency {
}
