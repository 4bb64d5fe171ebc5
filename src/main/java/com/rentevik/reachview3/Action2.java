package com.rentevik.reachview3;

/**
 * Marker for an action inside a store: events are turned into actions, and reducers answer
 * actions with more actions.
 */
public interface Action2 {
}
