package com.rentevik.reachview3;

/**
 * The single "no meaningful value" result, returned by the app's functions that Kotlin declares
 * as returning Unit.
 */
public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
