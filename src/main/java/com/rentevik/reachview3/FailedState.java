package com.rentevik.reachview3;

/**
 * The state of a task that completed with an exception.
 */
public class FailedState {
    public final Throwable cause;

    public FailedState(Throwable cause) {
        this.cause = cause;
    }
}
