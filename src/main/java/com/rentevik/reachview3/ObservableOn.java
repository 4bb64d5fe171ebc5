package com.rentevik.reachview3;

/**
 * A push stream under the name ObservableOn; it adds no members.
 */
public abstract class ObservableOn<T> extends RxObservable<T> {
}
