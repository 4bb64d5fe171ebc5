package com.rentevik.reachview3;

/**
 * A queue that can fuse with its consumer: g(mode) asks for fusion mode (1 sync, 2 async, 4
 * boundary) and answers the mode granted, 0 if none.
 */
public interface e13<T> {
    int g(int mode);

    boolean offer(T value);

    boolean isEmpty();

    void clear();
}
