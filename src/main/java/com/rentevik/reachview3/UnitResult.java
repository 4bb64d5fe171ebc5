package com.rentevik.reachview3;

/**
 * The single "no meaningful value" result, returned by the app's functions that Kotlin declares
 * as returning Unit.
 */
public final class UnitResult {
    public static final UnitResult INSTANCE = new UnitResult();

    private UnitResult() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
