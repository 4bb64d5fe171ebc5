package com.rentevik.reachview3;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * The drag helper of the app's bottom sheets: AndroidX's ViewDragHelper under the names the
 * sheets call. b is the touch slop in pixels.
 */
public class ViewDragHelper {
    public final androidx.customview.widget.ViewDragHelper helper;
    public final int b;

    public ViewDragHelper(Context context, ViewGroup parent, final c callback) {
        this.helper = androidx.customview.widget.ViewDragHelper.create(parent, new androidx.customview.widget.ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                return callback.i(child, pointerId);
            }

            @Override
            public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
                callback.g(changedView, left, top, dx, dy);
            }

            @Override
            public void onViewDragStateChanged(int state) {
                callback.f(state);
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                callback.h(releasedChild, xvel, yvel);
            }

            @Override
            public int clampViewPositionVertical(View child, int top, int dy) {
                return callback.b(child, top, dy);
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                return callback.a(child, left, dx);
            }

            @Override
            public int getViewVerticalDragRange(View child) {
                return callback.d(child);
            }
        });
        this.b = helper.getTouchSlop();
    }

    /** Settles the captured view at the given position; true while it still moves. */
    public boolean t(int finalLeft, int finalTop) {
        return helper.settleCapturedViewAt(finalLeft, finalTop);
    }

    /** Slides child to the given position; true while it still moves. */
    public boolean v(View child, int finalLeft, int finalTop) {
        return helper.smoothSlideViewTo(child, finalLeft, finalTop);
    }

    public boolean u(MotionEvent event) {
        return helper.shouldInterceptTouchEvent(event);
    }

    public void n(MotionEvent event) {
        helper.processTouchEvent(event);
    }

    public void b(View child, int activePointerId) {
        helper.captureChildView(child, activePointerId);
    }

    /** One step of the settle animation; true while it still moves. */
    public boolean i(boolean deferCallbacks) {
        return helper.continueSettling(deferCallbacks);
    }

    /** The drag callbacks: capture (i), moved (g), state (f), released (h), clamps (b, a), range (d). */
    public abstract static class c {
        public abstract boolean i(View child, int pointerId);

        public void g(View changedView, int left, int top, int dx, int dy) {
        }

        public void f(int state) {
        }

        public void h(View releasedChild, float xvel, float yvel) {
        }

        public int b(View child, int top, int dy) {
            return 0;
        }

        public int a(View child, int left, int dx) {
            return 0;
        }

        public int d(View child) {
            return 0;
        }
    }
}
