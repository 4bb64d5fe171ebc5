package com.rentevik.reachview3;

/**
 * Told when a task fails.
 */
public interface FailureListener {
    void onFailure(Exception exception);
}
