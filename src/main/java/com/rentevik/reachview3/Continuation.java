/*
 * Maps a finished task to the next result; then may throw any exception.
 */
package com.rentevik.reachview3;

public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}
