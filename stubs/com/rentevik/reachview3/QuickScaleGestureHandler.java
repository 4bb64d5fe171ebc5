/*
 * Stand-in for mapbox-android-gestures' StandardScaleGestureDetector's quick scale (not on the
 * class path; named QuickScaleGestureHandler by the app's GestureDetectorManager): the detector for
 * the one-finger quick scale (double tap, then drag). The app registers no listener for this
 * gesture, so the detector recognises nothing and leaves every event unused.
 */
package com.rentevik.reachview3;

import android.content.Context;
import android.view.MotionEvent;

public class QuickScaleGestureHandler extends GestureHandler {
    public QuickScaleGestureHandler(Context context, GestureDetectorManager manager) {
        super(context, manager);
    }

    @Override
    public boolean analyzeEvent(MotionEvent event) {
        return false;
    }
}
