/*
 * Pairs an OkHttp Response with an interceptor Chain; request holds the Response, options the
 * Chain.
 */
package com.rentevik.reachview3;

import okhttp3.Interceptor.Chain;
import okhttp3.Response;

public final class RequestPair {
    public final Response request;
    public final Chain options;

    public RequestPair(Response response, Chain chain) {
        this.request = response;
        this.options = chain;
    }
}
