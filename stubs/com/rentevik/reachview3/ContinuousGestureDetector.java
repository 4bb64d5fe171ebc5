/*
 * Stand-in for mapbox-android-gestures' ProgressiveGesture (not on the class path; named
 * ContinuousGestureDetector by the app's code): a gesture that starts, goes on while the pointers
 * move, and stops when they lift (or too few are left), then reports the fling velocity (pixels per
 * second) in velocityX and velocityY. L is the type of its listener; with no listener it never
 * starts.
 */
package com.rentevik.reachview3;

import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;

import java.util.Collections;
import java.util.Set;

public abstract class ContinuousGestureDetector<L> extends SpanGestureHandler {
    public L listener;
    public boolean inProgress;
    public float velocityX;
    public float velocityY;
    private VelocityTracker velocityTracker;

    public ContinuousGestureDetector(Context context, GestureDetectorManager manager) {
        super(context, manager);
    }

    /**
     * The gesture types this detector recognises, as listed in the manager's groups of mutually
     * exclusive gestures.
     */
    public abstract Set<Integer> provideHandledTypes();

    @Override
    public boolean analyzeEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            reset();
            if (velocityTracker != null) {
                velocityTracker.recycle();
            }
            velocityTracker = VelocityTracker.obtain();
        }
        if (velocityTracker != null) {
            velocityTracker.addMovement(event);
        }
        boolean handled = super.analyzeEvent(event);
        boolean ended = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL;
        if (inProgress && (ended || pointerIds.size() < requiredPointers())) {
            if (velocityTracker != null) {
                velocityTracker.computeCurrentVelocity(1000);
                velocityX = velocityTracker.getXVelocity();
                velocityY = velocityTracker.getYVelocity();
            }
            gestureStopped();
        }
        if (ended && velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
        return handled;
    }

    /**
     * Whether the gesture of this type may start now: it has a listener, is not sloppy, and no
     * gesture that excludes it (one in the same group of the manager's pointerGroups) is in
     * progress in another detector.
     */
    public boolean canExecute(int gestureType) {
        if (listener == null || isSloppyGesture()) {
            return false;
        }
        for (Set<Integer> group : manager.pointerGroups) {
            if (!group.contains(gestureType)) {
                continue;
            }
            for (GestureHandler handler : manager.gestureHandlers) {
                if (handler == this || !(handler instanceof ContinuousGestureDetector)) {
                    continue;
                }
                ContinuousGestureDetector<?> other = (ContinuousGestureDetector<?>) handler;
                if (other.inProgress && !Collections.disjoint(group, other.provideHandledTypes())) {
                    return false;
                }
            }
        }
        return true;
    }

    public void gestureStarted() {
        inProgress = true;
    }

    /**
     * Ends the gesture; velocityX and velocityY hold its last velocity.
     */
    public void gestureStopped() {
        inProgress = false;
        reset();
    }

    /**
     * Clears what the detector summed up during a gesture.
     */
    public void reset() {
    }
}
