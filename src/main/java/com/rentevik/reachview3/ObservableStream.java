package com.rentevik.reachview3;

/**
 * A push stream under the name ObservableStream; it adds no members.
 */
public abstract class ObservableStream<T> extends Stream<T> {
}
