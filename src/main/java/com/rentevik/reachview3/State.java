package com.rentevik.reachview3;

/**
 * Marker for a screen state. Stores hand the old and the new state to their reducers after each
 * action.
 */
public interface State {
}
