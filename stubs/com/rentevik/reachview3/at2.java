/*
 * Stand-in for the Mapbox Maps SDK 9.x R.color (obfuscated as at2 in the app's build; the SDK's AAR
 * and its resources are off the class path): the one colour the app reads, pointed at the
 * framework's nearest blue.
 */
package com.rentevik.reachview3;

public final class at2 {
    public static final int mapbox_blue = android.R.color.holo_blue_dark;

    private at2() {
    }
}
