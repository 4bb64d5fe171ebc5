/*
 * Callback contract with two boolean checks on a TaskResult, one of which is also given an
 * exception.
 */
package com.rentevik.reachview3;

public interface ResponseErrorHandler {
   boolean handleFailure(TaskResult result, Exception exception);

   boolean shouldRetry(TaskResult result);
}
