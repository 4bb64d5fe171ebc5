package com.rentevik.reachview3;

/**
 * Marker for an action that asks a reducer for a side effect.
 */
public interface Effect extends Action2 {
}
