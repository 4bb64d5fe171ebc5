/*
 * Declares a single cancel operation for objects whose work can be called off.
 */
package com.rentevik.reachview3;

public interface Cancellable {
    void cancel();
}
