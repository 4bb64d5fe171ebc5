package com.rentevik.reachview3;

/** Handles a task run after the given delay (milliseconds). */
public interface TaskHandler {
    void handle(long delayMillis);
}
