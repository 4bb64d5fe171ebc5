package com.rentevik.reachview3;

import java.util.List;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * OkHttp's client under the name the app builds it by: new HttpClient(builder), where the builder's
 * interceptors list is filled first.
 */
public class HttpClient extends OkHttpClient {
    public HttpClient(Builder builder) {
        super(builder.delegate);
    }

    public static final class Builder {
        public final OkHttpClient.Builder delegate = new OkHttpClient.Builder();
        // OkHttp's own list: what is added here is what the client runs.
        public final List<Interceptor> interceptors = delegate.interceptors();
    }
}
