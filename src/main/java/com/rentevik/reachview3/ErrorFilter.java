/*
 * A Source that also reports, through accepts, whether it takes a given error.
 */
package com.rentevik.reachview3;

public interface ErrorFilter<T> extends Source<T> {

    boolean accepts(Throwable error);
}
