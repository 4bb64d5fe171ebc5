package com.rentevik.reachview3;

/**
 * A push stream under the name Stream; it adds no members.
 */
public abstract class Stream<T> extends ObservableOn<T> {
}
