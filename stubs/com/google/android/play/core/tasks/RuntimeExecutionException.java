/*
 * Stand-in for Play Core's com.google.android.play.core.tasks.RuntimeExecutionException (Play
 * Core 1.x is not served): the unchecked wrapper a task's getResult throws for a failed task.
 */
package com.google.android.play.core.tasks;

public class RuntimeExecutionException extends RuntimeException {
    public RuntimeExecutionException(Throwable cause) {
        super(cause);
    }
}
