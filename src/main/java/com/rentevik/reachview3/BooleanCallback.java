/*
 * Callback that receives a single boolean result.
 */
package com.rentevik.reachview3;

public interface BooleanCallback {
    void onResult(boolean result);
}
