package com.rentevik.reachview3;

/**
 * The continuation an awaited call resumes with its body or its error.
 */
public interface AwaitContinuation<T> extends ContinuationBase<T> {
}
