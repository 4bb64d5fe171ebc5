/*
 * Stand-in for mapbox-android-gestures' StandardScaleGestureDetector (not on the class path): the
 * detector for two fingers pinching, holding the threshold the app's GestureDetectorManager sets. The
 * app registers no listener for this gesture, so the detector follows the pointers and recognises
 * nothing.
 */
package com.rentevik.reachview3;

import android.content.Context;

public class ScaleGestureHandler extends SpanGestureHandler {
    /**
     * How far, in pixels, the span between the fingers must change before a scale begins.
     */
    public float spanSinceStartThreshold;

    public ScaleGestureHandler(Context context, GestureDetectorManager manager) {
        super(context, manager);
    }
}
