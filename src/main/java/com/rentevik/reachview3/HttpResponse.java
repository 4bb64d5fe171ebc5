package com.rentevik.reachview3;

/**
 * Retrofit's Response as the app's call adapter copies pass it on: the status code and, for a
 * successful call, the converted body.
 */
public final class HttpResponse<T> implements RequestCall<T> {
    public final int code;
    public final T body;

    public HttpResponse(int code, T body) {
        this.code = code;
        this.body = body;
    }

    /**
     * True for codes 200 to 299.
     */
    @Override
    public boolean isSuccessful() {
        return this.code >= 200 && this.code < 300;
    }

    @Override
    public String toString() {
        return "Response{code=" + this.code + '}';
    }
}
