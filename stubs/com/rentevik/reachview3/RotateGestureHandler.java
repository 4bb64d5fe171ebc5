/*
 * Stand-in for mapbox-android-gestures' RotateGestureDetector (not on the class path): the detector
 * for the rotation of two fingers, holding the threshold the app's GestureDetectorManager sets. The
 * app registers no listener for this gesture, so the detector follows the pointers and recognises
 * nothing.
 */
package com.rentevik.reachview3;

import android.content.Context;

public class RotateGestureHandler extends SpanGestureHandler {
    /**
     * The smallest angle, in degrees, the fingers must turn before a rotation begins.
     */
    public float angleThreshold;

    public RotateGestureHandler(Context context, GestureDetectorManager manager) {
        super(context, manager);
    }
}
