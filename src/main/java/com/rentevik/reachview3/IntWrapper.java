/*
 * Deprecated immutable box around a single int value.
 */
package com.rentevik.reachview3;

@Deprecated
public class IntWrapper {
    public final int value;

    public IntWrapper(int value) {
        this.value = value;
    }
}
