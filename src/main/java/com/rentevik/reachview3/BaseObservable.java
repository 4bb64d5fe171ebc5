/*
 * Abstract type that is both an action result and an observer of T.
 */
package com.rentevik.reachview3;

public abstract class BaseObservable<T> extends ActionResult<T> implements Observer<T> {
}
