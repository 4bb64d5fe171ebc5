package com.rentevik.reachview3;

/**
 * Result type of the app's callbacks that Kotlin declares as returning Unit; used only as a type
 * argument.
 */
public final class NoResult {
    private NoResult() {
    }
}
