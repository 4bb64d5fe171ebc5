/*
 * Stateless: the constructor receives a request call and an error but stores neither.
 */
package com.rentevik.reachview3;

public final class ErrorResult<T> {
    public ErrorResult(RequestCall<T> repo, Throwable error) {}
}
