package com.rentevik.reachview3;

/**
 * Retrofit's Callback as the app's call adapter copies use it: one response or one failure per
 * enqueued call.
 */
public interface ResponseCallback<T> {
    void onResponse(Call2<T> call, HttpResponse<T> response);

    void onFailure(Call2<T> call, Throwable throwable);
}
