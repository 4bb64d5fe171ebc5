/*
 * Bridges a Retrofit callback to a pending continuation. A successful response with a body resumes
 * the continuation with that body. An empty body, an HTTP error status or a transport failure
 * resumes it with an error result instead.
 */
package com.rentevik.reachview3;

import java.lang.reflect.Method;

import kotlin.KotlinNullPointerException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public final class ResponseCallbackAdapter implements Callback {
    public final PendingContinuation continuation;

    public ResponseCallbackAdapter(PendingContinuation pendingContinuation) {
        this.continuation = pendingContinuation;
    }

    @Override
    public void onResponse(Call call, Response response) {
        // Retrofit counts only 2xx status codes as successful; all others go to the HttpException
        // branch.
        if (response.isSuccessful()) {
            Object body = response.body();
            if (body == null) {
                // The request's MethodCallRecord tag identifies the interface method, so the error
                // can name the call that returned an empty body.
                Object record = call.request().tag(MethodCallRecord.class);
                if (record == null) {
                    // Without the tag, this path throws instead of resuming the continuation.
                    Equality2.throwNpe();
                    throw null;
                }
                Method method = ((MethodCallRecord) record).method;
                KotlinNullPointerException kotlinNullPointerException = new KotlinNullPointerException("Response from " + method.getDeclaringClass().getName() + '.' + method.getName() + " was null but response body type was declared as non-null");
                this.continuation.resumeWith(new Outcome.ErrorResult(kotlinNullPointerException));
            } else {
                this.continuation.resumeWith(body);
            }
        } else {
            ContinuationBase target = this.continuation;
            // Wraps the whole response, so whoever receives the error can read its status code and
            // error body.
            HttpException httpException = new HttpException(response);
            target.resumeWith(new Outcome.ErrorResult(httpException));
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        // Covers failures to reach the server or to process the response; the throwable is passed
        // on unchanged inside the error result.
        this.continuation.resumeWith(new Outcome.ErrorResult(t));
    }
}
