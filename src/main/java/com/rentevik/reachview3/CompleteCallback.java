package com.rentevik.reachview3;

/** Told when a task has completed, whatever its outcome. */
public interface CompleteCallback {
    void onComplete();
}
