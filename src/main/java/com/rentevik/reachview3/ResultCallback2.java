/*
 * Callback that receives a single result of the given type.
 */
package com.rentevik.reachview3;

public interface ResultCallback2<ResultT> {
    void onResult(ResultT result);
}
