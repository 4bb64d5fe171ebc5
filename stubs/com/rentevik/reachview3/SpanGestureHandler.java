/*
 * Stand-in for mapbox-android-gestures' MultiFingerGesture (not on the class path; named
 * SpanGestureHandler by the app's code): a detector that follows the pointers on the view, their
 * focal point (the mean position) and the distance between each pair, and analyses movement once
 * enough pointers are down. Two pointers closer than spanThreshold make a sloppy gesture.
 */
package com.rentevik.reachview3;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpanGestureHandler extends GestureHandler {
    /**
     * The smallest distance between two pointers, in pixels, for the gesture not to be sloppy.
     */
    public float spanThreshold;
    /**
     * The ids of the pointers down, in the order they went down.
     */
    public final List<Integer> pointerIds = new ArrayList<>();
    public final Map<PointerPair, PointerDistance> pointerDistances = new HashMap<>();
    public PointF focalPoint = new PointF();

    public SpanGestureHandler(Context context, GestureDetectorManager manager) {
        super(context, manager);
    }

    public int getPointerCount() {
        return pointerIds.size();
    }

    /**
     * How many pointers the gesture needs before movement is analysed.
     */
    protected int requiredPointers() {
        return 2;
    }

    @Override
    public boolean analyzeEvent(MotionEvent event) {
        int action = event.getActionMasked();
        Integer pointerId = event.getPointerId(event.getActionIndex());
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                pointerIds.clear();
                pointerIds.add(pointerId);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                pointerIds.add(pointerId);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                pointerIds.remove(pointerId);
                break;
            case MotionEvent.ACTION_CANCEL:
                pointerIds.clear();
                break;
            default:
                break;
        }
        measure(event);
        if (action == MotionEvent.ACTION_MOVE && pointerIds.size() >= requiredPointers()) {
            return analyzeMovement();
        }
        return false;
    }

    private void measure(MotionEvent event) {
        pointerDistances.clear();
        float sumX = 0;
        float sumY = 0;
        int count = 0;
        for (int i = 0; i < pointerIds.size(); i++) {
            int index = event.findPointerIndex(pointerIds.get(i));
            if (index < 0) {
                continue;
            }
            sumX += event.getX(index);
            sumY += event.getY(index);
            count++;
            for (int j = i + 1; j < pointerIds.size(); j++) {
                int otherIndex = event.findPointerIndex(pointerIds.get(j));
                if (otherIndex >= 0) {
                    pointerDistances.put(new PointerPair(pointerIds.get(i), pointerIds.get(j)),
                            new PointerDistance(event.getX(otherIndex) - event.getX(index),
                                    event.getY(otherIndex) - event.getY(index)));
                }
            }
        }
        if (count > 0) {
            focalPoint = new PointF(sumX / count, sumY / count);
        }
    }

    /**
     * Recognises the gesture from the pointers' movement; this detector recognises nothing of its
     * own.
     */
    public boolean analyzeMovement() {
        return false;
    }

    /**
     * Too few pointers, or two of them closer than spanThreshold.
     */
    public boolean isSloppyGesture() {
        if (pointerIds.size() < 2) {
            return true;
        }
        for (PointerDistance distance : pointerDistances.values()) {
            if (Math.hypot(distance.dx, distance.dy) < spanThreshold) {
                return true;
            }
        }
        return false;
    }
}
