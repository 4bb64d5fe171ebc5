/*
 * Receives a CompletableResult when an operation completes.
 */
package com.rentevik.reachview3;

public interface ResultCallback<ResultT> {
    void onComplete(CompletableResult<ResultT> completableResult);
}
