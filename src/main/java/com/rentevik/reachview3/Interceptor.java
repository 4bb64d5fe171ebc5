package com.rentevik.reachview3;

import okhttp3.Interceptor.Chain;
import okhttp3.Request;
import okhttp3.Response;

/**
 * An interceptor given the chain and the request it is to answer, returning the response (or null
 * to answer nothing).
 */
public interface Interceptor {
    Response intercept(Chain chain, Request request);
}
