package com.rentevik.reachview3;

/**
 * A push stream under the name Disposable, which some handlers return; it adds no members.
 */
public abstract class Disposable<T> extends Observable<T> {
}
