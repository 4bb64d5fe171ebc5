/*
 * Stand-in for the Mapbox Maps SDK 9.x MapboxMapOptions (com.mapbox.mapboxsdk.maps; obfuscated as
 * wu2 in the app's build; the SDK's AAR is off the class path): the map view's widget options, with
 * the SDK's defaults, under the obfuscated field names the app reads.
 */
package com.rentevik.reachview3;

import android.graphics.drawable.Drawable;
import android.view.Gravity;

public class wu2 {
    /** Compass enabled. */
    public boolean g = true;
    /** Compass fades when facing north. */
    public boolean h = true;
    /** Compass gravity. */
    public int i = Gravity.TOP | Gravity.END;
    /** Compass margins (left, top, right, bottom), or null for the default. */
    public int[] j;
    /** Compass image, or null for the default. */
    public Drawable k;
    /** Attribution enabled. */
    public boolean l = true;
    /** Attribution gravity. */
    public int m = Gravity.BOTTOM | Gravity.START;
    /** Attribution margins, or null for the default. */
    public int[] n;
    /** Logo tint colour, -1 for none given. */
    public int o = -1;
    /** Logo enabled. */
    public boolean p = true;
    /** Logo gravity. */
    public int q = Gravity.BOTTOM | Gravity.START;
    /** Logo margins, or null for the default. */
    public int[] r;
}
