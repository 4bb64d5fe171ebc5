/*
 * Stand-in for mapbox-android-gestures' StandardGestureDetector (not on the class path; named
 * DoubleTapGestureHandler by the app's GestureDetectorManager): the detector for taps, double taps
 * and flings. The app registers no listener for this gesture, so the detector recognises nothing
 * and leaves every event unused.
 */
package com.rentevik.reachview3;

import android.content.Context;
import android.view.MotionEvent;

public class DoubleTapGestureHandler extends GestureHandler {
    public DoubleTapGestureHandler(Context context, GestureDetectorManager manager) {
        super(context, manager);
    }

    @Override
    public boolean analyzeEvent(MotionEvent event) {
        return false;
    }
}
