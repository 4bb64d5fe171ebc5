/*
 * Coordinates seven gesture handlers that share one touch stream. The constructor creates each
 * handler with a back-reference to this manager, registers them in a fixed order, and can preset
 * their thresholds. onTouchEvent then feeds every event to every handler in that order. Each
 * handler keeps its own copies of the current and previous MotionEvent, and this class refreshes
 * those copies before asking the handler to analyze.
 */
package com.rentevik.reachview3;

import android.content.Context;
import android.os.Build;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class GestureDetectorManager {
    public final List<Set<Integer>> pointerGroups = new ArrayList<>();
    public final List<GestureHandler> gestureHandlers = new ArrayList<>();
    public final MultiTapGestureHandler multiTapHandler;
    public final DoubleTapGestureHandler doubleTapHandler;
    public final ScaleGestureHandler scaleHandler;
    public final QuickScaleGestureHandler quickScaleHandler;
    public final RotateGestureHandler rotateHandler;
    public final RotationGestureDetector shoveHandler;
    public final MoveGestureHandler moveHandler;

    /**
     * hasCustomTheme decides whether the resource-based and fixed thresholds below are written
     * into the handlers. When it is false, each handler keeps whatever values its own constructor
     * set.
     */
    public GestureDetectorManager(Context context, boolean hasCustomTheme) {
        List<Set<Integer>> list = new ArrayList<>();
        pointerGroups.addAll(list);
        scaleHandler = new ScaleGestureHandler(context, this);
        rotateHandler = new RotateGestureHandler(context, this);
        shoveHandler = new RotationGestureDetector(context, this);
        moveHandler = new MoveGestureHandler(context, this);
        multiTapHandler = new MultiTapGestureHandler(context, this);
        doubleTapHandler = new DoubleTapGestureHandler(context, this);
        quickScaleHandler = new QuickScaleGestureHandler(context, this);
        // Registration order is the dispatch order used by onTouchEvent. Every handler sees each
        // event whatever the earlier handlers return.
        gestureHandlers.add(scaleHandler);
        gestureHandlers.add(rotateHandler);
        gestureHandlers.add(shoveHandler);
        gestureHandlers.add(moveHandler);
        gestureHandlers.add(multiTapHandler);
        gestureHandlers.add(doubleTapHandler);
        gestureHandlers.add(quickScaleHandler);
        if (hasCustomTheme) {
            // Apply the default thresholds from the resources
            for (GestureHandler gestureHandler : gestureHandlers) {
                // The checks are independent ifs rather than an else chain, so a handler that is
                // an instance of more than one of these types gets every matching setting.
                if (gestureHandler instanceof SpanGestureHandler) {
                    // Below API 24 the minimum span is read from a different dimension resource
                    // than on API 24 and later.
                    if (Build.VERSION.SDK_INT < 24) {
                        SpanGestureHandler spanHandler = (SpanGestureHandler) gestureHandler;
                        spanHandler.spanThreshold = spanHandler.context.getResources().getDimension(DimenResources.mapbox_internalMinSpan23);
                    } else {
                        SpanGestureHandler spanHandler = (SpanGestureHandler) gestureHandler;
                        spanHandler.spanThreshold = spanHandler.context.getResources().getDimension(DimenResources.mapbox_internalMinSpan24);
                    }
                }

                if (gestureHandler instanceof ScaleGestureHandler) {
                    ScaleGestureHandler scale = (ScaleGestureHandler) gestureHandler;
                    scale.spanSinceStartThreshold = scale.context.getResources().getDimension(DimenResources.mapbox_defaultScaleSpanSinceStartThreshold);
                }

                if (gestureHandler instanceof RotationGestureDetector) {
                    RotationGestureDetector shove = (RotationGestureDetector) gestureHandler;
                    shove.minSpan = shove.context.getResources().getDimension(DimenResources.mapbox_defaultShovePixelThreshold);
                    // The angle limit is the fixed value 20.0, not read from resources, while the
                    // span comes from the shove pixel dimension.
                    shove.angleThreshold = 20.0f;
                }

                if (gestureHandler instanceof MoveGestureHandler) {
                    MoveGestureHandler move = (MoveGestureHandler) gestureHandler;
                    // Move uses the same shove pixel dimension for its delta threshold and the
                    // same fixed angle value of 20.0.
                    move.pixelDeltaThreshold = move.context.getResources().getDimension(DimenResources.mapbox_defaultShovePixelThreshold);
                    move.maxAngle = 20.0f;
                }

                if (gestureHandler instanceof MultiTapGestureHandler) {
                    MultiTapGestureHandler multiTap = (MultiTapGestureHandler) gestureHandler;
                    multiTap.movementThreshold = multiTap.context.getResources().getDimension(DimenResources.mapbox_defaultMultiTapMovementThreshold);
                    // The time threshold is the fixed value 150, set alongside a movement
                    // threshold read from resources.
                    multiTap.timeThreshold = 150L;
                }

                if (gestureHandler instanceof RotateGestureHandler) {
                    ((RotateGestureHandler) gestureHandler).angleThreshold = 15.3f;
                }
            }

        }

    }

    /**
     * Returns true when at least one handler reports the event as handled. A null event counts as
     * unhandled for every handler and leaves their stored events untouched.
     */
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = false;

        for (GestureHandler gestureHandler : gestureHandlers) {
            boolean result;
            if (event == null) {
                result = false;
            } else {
                // Keep copies of the previous and the current event before analyzing
                MotionEvent previous = gestureHandler.previousEvent;
                if (previous != null) {
                    // The old previous copy is recycled so that its pooled MotionEvent is
                    // released. The old current copy then becomes the new previous through obtain,
                    // and only after that is the old current recycled.
                    previous.recycle();
                    gestureHandler.previousEvent = null;
                }
                MotionEvent current = gestureHandler.currentEvent;
                if (current != null) {
                    gestureHandler.previousEvent = MotionEvent.obtain(current);
                    gestureHandler.currentEvent.recycle();
                    gestureHandler.currentEvent = null;
                }
                // Stores a copy rather than the caller's event, because the handler keeps it past
                // this call. gestureDuration is the event time minus the down time, so a down at
                // 1000 and an event at 1250 give 250.
                gestureHandler.currentEvent = MotionEvent.obtain(event);
                gestureHandler.gestureDuration = gestureHandler.currentEvent.getEventTime() - gestureHandler.currentEvent.getDownTime();
                // analyzeEvent receives the original event, while previousEvent and currentEvent
                // hold the copies for the handler's comparisons.
                result = gestureHandler.analyzeEvent(event);
            }
            if (result) {
                handled = true;
            }
        }

        return handled;
    }
}
