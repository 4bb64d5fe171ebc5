/*
 * Stand-in for mapbox-android-gestures' RotateGestureDetector (not on the class path; named
 * ScaleGestureHandler by the app's GestureDetectorManager): the detector for the rotation of two
 * fingers, holding the threshold the manager sets. The app registers no listener for this gesture,
 * so the detector follows the pointers and recognises nothing.
 */
package com.rentevik.reachview3;

import android.content.Context;

public class ScaleGestureHandler extends SpanGestureHandler {
    /**
     * The smallest angle, in degrees, the fingers must turn before a rotation begins.
     */
    public float angleThreshold;

    public ScaleGestureHandler(Context context, GestureDetectorManager manager) {
        super(context, manager);
    }
}
