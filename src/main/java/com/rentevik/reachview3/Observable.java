package com.rentevik.reachview3;

/**
 * A push stream under the name Observable; it adds no members to ActionResult.
 */
public abstract class Observable<T> extends ActionResult<T> {
}
