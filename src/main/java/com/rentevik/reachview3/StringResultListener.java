/*
 * Handles task results by passing the value of an accepted result to a string sink.
 */
package com.rentevik.reachview3;

public class StringResultListener implements ResponseErrorHandler {
    public final ResultEmitter<String> resultSink;

    public StringResultListener(ResultEmitter<String> resultSink) {
        this.resultSink = resultSink;
    }

    @Override
    public boolean shouldRetry(TaskResult result) {
        if (result == null) {
            throw new NullPointerException();
        }
        // Any non-null result must be a SuccessResult, or the cast throws.
        SuccessResult entry = (SuccessResult)result;
        // A result is accepted when its status is UNREGISTERED or REGISTERED, or when it reports
        // success. An accepted value is emitted and true returned; any other result gives false
        // without emitting.
        if (entry.status != BaseResult.Status.UNREGISTERED && entry.status != BaseResult.Status.REGISTERED && !result.isSuccess()) {
            return false;
        }
        this.resultSink.emit(entry.value);
        return true;
    }

    @Override
    public boolean handleFailure(TaskResult result, Exception error) {
        return false;
    }
}
