package com.rentevik.reachview3;

public final class of3 {
    /**
     * True when the JVM runs with assertions enabled for the coroutine copies.
     */
    public static final boolean a = of3.class.desiredAssertionStatus();

    private of3() {
    }
}
