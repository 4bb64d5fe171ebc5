/*
 * Two-pointer gesture detector whose rotation values are the vertical movement of the midpoint of
 * the first two tracked pointers between the previous and current events. Each move adds to
 * accumulatedRotation. Once its size reaches minSpan and the superclass agrees, onBegin decides
 * whether the gesture starts, and while it is in progress each non-zero delta goes to onEnd.
 */
package com.rentevik.reachview3;

import android.content.Context;
import android.view.MotionEvent;

import java.util.HashSet;
import java.util.Set;

public class RotationGestureDetector extends ContinuousGestureDetector<RotationGestureDetector.RotationListener> {
    public static final Set<Integer> SUPPORTED_POINTERS;
    @Override
    public Set<Integer> provideHandledTypes() { return SUPPORTED_POINTERS; }
    public float accumulatedRotation;
    public float rotationDelta;
    public float minSpan;
    public float angleThreshold;

    @Override
    public boolean canExecute(int minSpan) {
        return Math.abs(this.accumulatedRotation) >= this.minSpan && super.canExecute(minSpan);
    }
    @Override
    public boolean analyzeMovement() {
        MotionEvent event = this.currentEvent;
        // Requires pointerIds to hold at least two ids that are present in both events.
        float ey0 = event.getY(event.findPointerIndex(this.pointerIds.get(0))) + this.currentEvent.getY(this.currentEvent.findPointerIndex(this.pointerIds.get(1)));
        float focusY = ey0 / (float)2;
        float pey0 = this.previousEvent.getY(this.previousEvent.findPointerIndex(this.pointerIds.get(0))) + this.previousEvent.getY(this.previousEvent.findPointerIndex(this.pointerIds.get(1)));
        float prevFocusY = pey0 / (float)2;
        // Previous minus current, so pointers moving up the screen give a positive value: a
        // midpoint going from y 300 to 280 yields 20.
        this.rotationDelta = prevFocusY - focusY;
        this.accumulatedRotation += this.rotationDelta;
        if (this.inProgress && this.rotationDelta != 0.0f) { return this.listener.onEnd(this, this.rotationDelta, this.accumulatedRotation);
        } else if (this.canExecute(3) && this.listener.onBegin(this)) {
            this.gestureStarted();
            return true;
        } else {
            return false;}
    }
    @Override
    public boolean isSloppyGesture() {
        if (!super.isSloppyGesture()) {
            PointerDistance positionLine = this.pointerDistances.get(new PointerPair(this.pointerIds.get(0), this.pointerIds.get(1)));
            double e = Math.toDegrees(Math.abs(Math.atan2(positionLine.dy, positionLine.dx)));
            // The atan2 angle is folded into 0 to 180 degrees, so a line within angleThreshold of
            // either horizontal direction passes: dx 10 and dy 1 give about 5.7 degrees, accepted
            // with a threshold of 20.
            if (e <= this.angleThreshold || ((double)180 - e) <= this.angleThreshold) {
                return false;
            }
        }
        return true; }
    @Override
    public void reset() { this.accumulatedRotation = 0.0f; }
    @Override
    public void gestureStopped() {
        super.gestureStopped();
        this.listener.onProgress(this, this.velocityX, this.velocityY);
    }

    public interface RotationListener {
        boolean onBegin(RotationGestureDetector detector);
        boolean onEnd(RotationGestureDetector detector, float deltaAngle, float totalAngle);
        void onProgress(RotationGestureDetector detector, float presentAngle, float previousAngle);
    }

    public static class SimpleRotationListener implements RotationGestureDetector.RotationListener {
        @Override
        public boolean onBegin(RotationGestureDetector detector) {
            return true;
        }

        @Override
        public boolean onEnd(RotationGestureDetector detector, float deltaAngle, float totalAngle) {
            return true;
        }

        @Override
        public void onProgress(RotationGestureDetector detector, float presentAngle, float previousAngle) {
        }
    }

    static {
        SUPPORTED_POINTERS = new HashSet<>();
        SUPPORTED_POINTERS.add(3);
    }

    public RotationGestureDetector(Context context, GestureDetectorManager handler) { super(context, handler); }
}
