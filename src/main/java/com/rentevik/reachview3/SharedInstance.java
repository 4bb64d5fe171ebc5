/*
 * Single shared SharedInstance reachable through INSTANCE; it adds nothing to SharedInstanceBase.
 */
package com.rentevik.reachview3;

public final class SharedInstance extends SharedInstanceBase {
    public static final SharedInstance INSTANCE = new SharedInstance();
}
