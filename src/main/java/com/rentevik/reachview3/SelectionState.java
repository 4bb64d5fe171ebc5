/*
 * Three selection states: HELPER, IDLE and SELECTED.
 */
package com.rentevik.reachview3;

public enum SelectionState {
    HELPER,
    IDLE,
    SELECTED
}
