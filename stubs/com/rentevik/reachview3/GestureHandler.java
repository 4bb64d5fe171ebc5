/*
 * Stand-in for mapbox-android-gestures' BaseGesture (com.mapbox.android.gestures, not on the class
 * path; named GestureHandler by the app's copy of the library's AndroidGesturesManager,
 * GestureDetectorManager): one gesture detector. The manager stores the current and previous touch
 * events in it and then asks it to analyse the new event.
 */
package com.rentevik.reachview3;

import android.content.Context;
import android.view.MotionEvent;

public abstract class GestureHandler {
    public final Context context;
    public final GestureDetectorManager manager;
    public MotionEvent currentEvent;
    public MotionEvent previousEvent;
    /**
     * Time since the gesture's first down event, in milliseconds.
     */
    public long gestureDuration;

    protected GestureHandler(Context context, GestureDetectorManager manager) {
        this.context = context;
        this.manager = manager;
    }

    /**
     * @return whether the event was used by a gesture this detector recognised
     */
    public abstract boolean analyzeEvent(MotionEvent event);
}
