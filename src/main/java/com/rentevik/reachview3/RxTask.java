package com.rentevik.reachview3;

/**
 * A push stream under the name RxTask; it adds no members.
 */
public abstract class RxTask<T> extends EventStream<T> {
}
