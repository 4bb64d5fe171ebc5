/*
 * Stand-in for mapbox-android-gestures' MoveGestureDetector (not on the class path; named
 * DragGestureDetector by the app's code): one or more fingers moving over the view. The drag begins
 * once the focal point has moved pixelDeltaThreshold pixels from where the first finger went down
 * (and the listener accepts it), goes on with each movement, and ends when the fingers lift.
 */
package com.rentevik.reachview3;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class DragGestureDetector extends ContinuousGestureDetector<DragGestureDetector.OnDragListener> {
    private static final int GESTURE_TYPE_MOVE = 13;
    private static final Set<Integer> HANDLED_TYPES = Collections.singleton(GESTURE_TYPE_MOVE);

    /**
     * Where each pointer is now, by pointer id.
     */
    public final Map<Integer, PointerInfo> pointers = new HashMap<>();
    /**
     * How far, in pixels, the focal point must move before a drag begins.
     */
    public float pixelDeltaThreshold;
    private PointF downFocalPoint;
    private PointF previousFocalPoint;

    public DragGestureDetector(Context context, GestureDetectorManager manager) {
        super(context, manager);
    }

    @Override
    public Set<Integer> provideHandledTypes() {
        return HANDLED_TYPES;
    }

    @Override
    protected int requiredPointers() {
        return 1;
    }

    @Override
    public boolean analyzeEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            pointers.clear();
        }
        for (int i = 0; i < event.getPointerCount(); i++) {
            pointers.put(event.getPointerId(i), new PointerInfo(event.getX(i), event.getY(i)));
        }
        boolean handled = super.analyzeEvent(event);
        if (action == MotionEvent.ACTION_DOWN) {
            downFocalPoint = new PointF(focalPoint.x, focalPoint.y);
            previousFocalPoint = downFocalPoint;
        } else if (action == MotionEvent.ACTION_POINTER_DOWN || action == MotionEvent.ACTION_POINTER_UP) {
            // The focal point jumps when a finger is added or lifted; that is no movement
            previousFocalPoint = new PointF(focalPoint.x, focalPoint.y);
        }
        if (action == MotionEvent.ACTION_POINTER_UP || action == MotionEvent.ACTION_UP
                || action == MotionEvent.ACTION_CANCEL) {
            pointers.remove(event.getPointerId(event.getActionIndex()));
        }
        return handled;
    }

    /**
     * While dragging, reports the focal point's movement since the last event (positive when it
     * moved left or up).
     */
    @Override
    public boolean analyzeMovement() {
        PointF current = new PointF(focalPoint.x, focalPoint.y);
        PointF previous = previousFocalPoint != null ? previousFocalPoint : current;
        previousFocalPoint = current;
        if (inProgress) {
            return listener.onDrag(this, previous.x - current.x, previous.y - current.y);
        }
        PointF start = downFocalPoint != null ? downFocalPoint : current;
        if (Math.hypot(current.x - start.x, current.y - start.y) >= pixelDeltaThreshold
                && canExecute(GESTURE_TYPE_MOVE) && listener.onDragBegin(this)) {
            gestureStarted();
            return true;
        }
        return false;
    }

    /**
     * A drag needs no second finger, so it is never sloppy.
     */
    @Override
    public boolean isSloppyGesture() {
        return false;
    }

    @Override
    public void gestureStopped() {
        super.gestureStopped();
        listener.onDragEnd(this, velocityX, velocityY);
    }

    public interface OnDragListener {
        boolean onDragBegin(DragGestureDetector detector);

        /**
         * @return whether the movement was used
         */
        boolean onDrag(DragGestureDetector detector, float deltaX, float deltaY);

        void onDragEnd(DragGestureDetector detector, float velocityX, float velocityY);
    }
}
