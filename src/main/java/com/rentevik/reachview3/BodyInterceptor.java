package com.rentevik.reachview3;

/**
 * The interceptor a forwarding request body is made for (an OkHttp Interceptor); the body calls
 * nothing on it.
 */
public interface BodyInterceptor {
}
