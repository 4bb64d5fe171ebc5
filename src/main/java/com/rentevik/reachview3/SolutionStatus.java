/*
 * Four fixed status constants, with no fields or behaviour of their own.
 */
package com.rentevik.reachview3;

public enum SolutionStatus {
    NO_FIX_SOLUTION,
    NO_RECEIVER_CONNECTED,
    NO_SOLUTION,
    OUT_OF_BOUNDS;

    private SolutionStatus() {
    }
}
