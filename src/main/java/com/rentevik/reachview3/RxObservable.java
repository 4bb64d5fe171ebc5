package com.rentevik.reachview3;

/**
 * A push stream under the name RxObservable; it adds no members.
 */
public abstract class RxObservable<T> extends qz2<T> {
}
