/*
 * Stand-in for mapbox-android-gestures' MultiFingerTapGestureDetector (not on the class path; named
 * MultiTapGestureHandler by the app's GestureDetectorManager): the detector for a tap with several
 * fingers, holding the thresholds the manager sets. The app registers no listener for this gesture,
 * so the detector follows the pointers and recognises nothing.
 */
package com.rentevik.reachview3;

import android.content.Context;

public class MultiTapGestureHandler extends SpanGestureHandler {
    /**
     * How far, in pixels, a finger may move and still tap.
     */
    public float movementThreshold;
    /**
     * How long, in milliseconds, the fingers may stay down and still tap.
     */
    public long timeThreshold;

    public MultiTapGestureHandler(Context context, GestureDetectorManager manager) {
        super(context, manager);
    }
}
