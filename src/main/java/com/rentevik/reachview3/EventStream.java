package com.rentevik.reachview3;

/**
 * A push stream under the name EventStream; it adds no members.
 */
public abstract class EventStream<T> extends Disposable<T> {
}
