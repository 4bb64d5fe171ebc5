package com.rentevik.reachview3;

/**
 * Retrofit under the name the file download client builds it by; it is an ApiAdapter.
 */
public final class HttpApiFactory {
    public static final class Builder extends ApiAdapter.Builder {
    }
}
