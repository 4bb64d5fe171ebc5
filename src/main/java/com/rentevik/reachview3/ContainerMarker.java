package com.rentevik.reachview3;

/** Marks a container that holds nothing. */
public interface ContainerMarker {
}
