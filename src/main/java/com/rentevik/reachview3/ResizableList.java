package com.rentevik.reachview3;

/**
 * A list that can be copied into a new one with a larger capacity.
 */
public interface ResizableList {
    ResizableList resize(int capacity);
}
