/*
 * Adapts a Retrofit callback to an AwaitContinuation, so each request ends in one resumeWith call.
 * That call carries the body on success, or an Outcome.ErrorResult otherwise.
 */
package com.rentevik.reachview3;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public final class ContinuationCallback implements Callback {
    public final AwaitContinuation continuation;

    public ContinuationCallback(AwaitContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onResponse(Call call, Response response) {
        // isSuccessful covers status codes 200 to 299, and the body passed on may be null. Any
        // other status is wrapped in an HttpException that keeps the response.
        if (response.isSuccessful()) {
            this.continuation.resumeWith(response.body());
        } else {
            ContinuationBase continuationBase = this.continuation;
            HttpException httpException = new HttpException(response);
            Outcome.ErrorResult errorResult = new Outcome.ErrorResult(httpException);
            continuationBase.resumeWith(errorResult);
        }
    }

    @Override
    public void onFailure(final Call call, final Throwable t) {
        // Network and conversion failures land here. The throwable is wrapped as an error result.
        this.continuation.resumeWith(new Outcome.ErrorResult(t));
    }
}
