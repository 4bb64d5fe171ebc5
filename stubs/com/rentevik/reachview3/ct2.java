/*
 * Stand-in for the Mapbox Maps SDK 9.x R.drawable (obfuscated as ct2 in the app's build; the SDK's
 * AAR and its resources are off the class path): the one drawable the app reads, pointed at the
 * framework's compass icon.
 */
package com.rentevik.reachview3;

public final class ct2 {
    public static final int mapbox_compass_icon = android.R.drawable.ic_menu_compass;

    private ct2() {
    }
}
