package com.rentevik.reachview3;

/**
 * A push stream under the name BackpressuredStream. BUFFER_SIZE is the default buffer size of
 * operators that take one.
 */
public abstract class BackpressuredStream<T> extends ObservableStream<T> {
    public static final int BUFFER_SIZE = qz2.e;
}
