package com.rentevik.reachview3;

/**
 * The interceptor read around each atomic update.
 */
public final class AtomicInterceptors {
    public static AtomicInterceptor interceptor = new AtomicInterceptor() {
    };

    private AtomicInterceptors() {
    }
}
