package com.rentevik.reachview3;

/** Coroutine debug mode, on when the system property kotlinx.coroutines.debug is "on" or empty. */
public final class DebugFlags {
    public static final boolean enabled;

    static {
        String value = System.getProperty("kotlinx.coroutines.debug", "auto");
        enabled = "on".equals(value) || value.isEmpty();
    }

    private DebugFlags() {
    }
}
