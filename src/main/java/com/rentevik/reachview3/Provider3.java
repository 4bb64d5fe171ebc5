/*
 * Generic supplier contract whose get returns a value of type T.
 */
package com.rentevik.reachview3;

public interface Provider3<T> {
    T get();
}
