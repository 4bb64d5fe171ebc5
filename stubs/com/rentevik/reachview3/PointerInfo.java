/*
 * Stand-in for mapbox-android-gestures' MoveDistancesObject (not on the class path; named
 * PointerInfo by the app's code): where a pointer is now, in the view's pixels (maxX, maxY as the
 * app reads them).
 */
package com.rentevik.reachview3;

public final class PointerInfo {
    public final float maxX;
    public final float maxY;

    public PointerInfo(float maxX, float maxY) {
        this.maxX = maxX;
        this.maxY = maxY;
    }
}
