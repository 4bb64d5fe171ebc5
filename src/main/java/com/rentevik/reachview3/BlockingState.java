/*
 * Two-state flag, IDLE or BLOCKED, with no fields or behavior of its own.
 */
package com.rentevik.reachview3;

public enum BlockingState {
    IDLE,
    BLOCKED
}
