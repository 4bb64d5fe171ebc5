package com.rentevik.reachview3;

import java.io.IOException;

/**
 * Retrofit's Call as the app's call adapter copies use it: run it now (execute) or in the
 * background (enqueue), cancel it, or take a fresh copy to run again (duplicate, Retrofit's clone).
 */
public interface Call2<T> {
    HttpResponse<T> execute() throws IOException;

    void enqueue(ResponseCallback<T> callback);

    boolean isCanceled();

    void cancel();

    Call2<T> duplicate();
}
