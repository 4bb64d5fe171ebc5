package com.rentevik.reachview3;

/**
 * The single "no meaningful value" result, returned by the app's functions that Kotlin declares
 * as returning Unit.
 */
public final class VoidResult {
    public static final VoidResult INSTANCE = new VoidResult();

    private VoidResult() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
