package com.rentevik.reachview3;

/**
 * Marker type of the extra last parameter of the synthetic constructors that fill in Kotlin
 * default arguments (the callers pass a bit mask of the omitted arguments, then null). It is
 * never instantiated.
 */
public final class DefaultConstructorMarker {
    private DefaultConstructorMarker() {
    }
}
