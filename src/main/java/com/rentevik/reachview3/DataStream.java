package com.rentevik.reachview3;

/**
 * A push stream under the name DataStream; it adds no members.
 */
public abstract class DataStream<T> extends RxTask<T> {
}
