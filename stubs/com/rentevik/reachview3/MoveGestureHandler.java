/*
 * Stand-in for the mapbox-android-gestures detector the app's GestureDetectorManager holds as its
 * move handler (not on the class path): the one-finger drag of DragGestureDetector, with the
 * manager's default thresholds. maxAngle (the largest angle two fingers may make with the
 * horizontal in the library's shove gestures) is kept as the manager sets it; a drag has no line
 * between fingers to measure, so it does not use it.
 */
package com.rentevik.reachview3;

import android.content.Context;

public class MoveGestureHandler extends DragGestureDetector {
    public float maxAngle;

    public MoveGestureHandler(Context context, GestureDetectorManager manager) {
        super(context, manager);
    }
}
