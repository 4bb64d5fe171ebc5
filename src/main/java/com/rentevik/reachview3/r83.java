package com.rentevik.reachview3;

/**
 * The single "no meaningful value" result (field a), returned by the app's functions that Kotlin
 * declares as returning Unit.
 */
public final class r83 {
    public static final r83 a = new r83();

    private r83() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
