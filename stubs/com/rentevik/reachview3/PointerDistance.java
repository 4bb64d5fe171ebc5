/*
 * Stand-in for mapbox-android-gestures' MultiFingerDistancesObject (not on the class path; named
 * PointerDistance by the app's code): how far the second pointer of a pair lies from the first, in
 * pixels, in the current event.
 */
package com.rentevik.reachview3;

public final class PointerDistance {
    public final float dx;
    public final float dy;

    public PointerDistance(float dx, float dy) {
        this.dx = dx;
        this.dy = dy;
    }
}
