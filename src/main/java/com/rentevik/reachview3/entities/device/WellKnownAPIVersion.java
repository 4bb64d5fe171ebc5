/*
 * Named string constants for API versions 4.1 through 4.5, plus a shared INSTANCE created in the
 * static initializer.
 */
package com.rentevik.reachview3.entities.device;

public final class WellKnownAPIVersion {
    public static final WellKnownAPIVersion INSTANCE;
    public static final String v4_1 = "4.1";
    public static final String v4_2 = "4.2";
    public static final String v4_3 = "4.3";
    public static final String v4_4 = "4.4";
    public static final String v4_5 = "4.5";

    static {
        INSTANCE = new WellKnownAPIVersion();
    }
}
