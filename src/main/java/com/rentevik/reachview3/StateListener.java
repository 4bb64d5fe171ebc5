/*
 * Listener interface with one method, onChanged, which receives a gw3 value.
 */
package com.rentevik.reachview3;

public interface StateListener {
    void onChanged(gw3 newState);
}
