/*
 * Generic supplier interface whose get returns a value of type T.
 */
package com.rentevik.reachview3;

public interface Provider2<T> {

	T get();
}
