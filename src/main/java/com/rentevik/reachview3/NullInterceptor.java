/*
 * Interceptor that returns null for every request and never calls the chain.
 */
package com.rentevik.reachview3;

import okhttp3.Interceptor.Chain;
import okhttp3.Request;
import okhttp3.Response;

public final class NullInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain, Request request) {
        return null;
    }
}
