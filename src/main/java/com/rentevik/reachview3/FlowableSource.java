package com.rentevik.reachview3;

/**
 * A push stream under the name FlowableSource; it adds no members.
 */
public abstract class FlowableSource<T> extends DataStream<T> {
}
