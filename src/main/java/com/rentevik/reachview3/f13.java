package com.rentevik.reachview3;

/**
 * A Subscription that is also a fuseable queue.
 */
public interface f13<T> extends e13<T>, nw3 {
}
