package com.rentevik.reachview3;

/**
 * The continuation an awaited call with a non-null body resumes with that body or its error.
 */
public interface PendingContinuation<T> extends ContinuationBase<T> {
}
