package com.rentevik.reachview3;

/** A flow of data items of type T. */
public interface DataFlow<T> {
}
