package com.rentevik.reachview3;

public final class pg3 {
    /**
     * The event loop of the current thread, if any.
     */
    public static final ThreadLocal<Object> a = new ThreadLocal<>();

    private pg3() {
    }
}
