package com.rentevik.reachview3;

/** The result of a task that a ResponseErrorHandler judges. */
public interface TaskResult {
    boolean isSuccess();
}
