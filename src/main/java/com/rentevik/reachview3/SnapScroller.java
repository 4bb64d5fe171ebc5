/*
 * Works out how far targetView is from the container's edges, then passes that move to the action
 * with a duration and a decelerating interpolator. d computes a horizontal and a vertical offset
 * with calculateSnapOffset, picking the edge from the sign of targetVector. It then converts the
 * Euclidean length of the two offsets into a time through calculateScaledDistance. The pixel speed
 * is computed once from the DisplayMetrics taken at construction and reused afterwards.
 */
package com.rentevik.reachview3;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;

public class SnapScroller extends RecyclerView.w {


    public final LinearInterpolator linearInterpolator = new LinearInterpolator();

    public final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();

    public final DisplayMetrics displayMetrics;

    public SnapScroller(Context context) {
        displayMetrics = context.getResources().getDisplayMetrics();
    }

    @Override
    public void d(View targetView, RecyclerView.x state, RecyclerView.w.a action) {

        int dx;
        // A null vector or a zero x gives preference 0. A positive x gives 1, the end edge, and a
        // negative x gives -1, the start edge.
        if (targetVector == null || targetVector.x == 0) {
            dx = 0;
        } else {
            dx = targetVector.x > 0 ? 1 : -1;
        }

        RecyclerView.m layoutManager = this.c;
        int horizontalScroll = 0;
        // The horizontal offset is computed only when the layout manager is non-null and e()
        // returns true; otherwise it stays 0.
        if (layoutManager != null && layoutManager.e()) {
            RecyclerView.n params = (RecyclerView.n) targetView.getLayoutParams();
            // The four values are passed as viewStart, viewEnd, containerStart and containerEnd.
            // The view values are widened by the left and right margins.
            horizontalScroll = calculateSnapOffset(
                    layoutManager.C(targetView) - params.leftMargin,
                    layoutManager.F(targetView) + params.rightMargin,
                    layoutManager.N(),
                    layoutManager.q - layoutManager.O(),
                    dx
            );
        }

        int dy;

        if (targetVector == null || targetVector.y == 0) {
            dy = 0;
        } else {
            dy = targetVector.y > 0 ? 1 : -1;
        }

        layoutManager = this.c;
        int verticalScroll = 0;
        // Same as the horizontal pass, but gated by f() and widened by the top and bottom margins.
        if (layoutManager != null && layoutManager.f()) {
            RecyclerView.n params = (RecyclerView.n) targetView.getLayoutParams();
            verticalScroll = calculateSnapOffset(
                    layoutManager.G(targetView) - params.topMargin,
                    layoutManager.B(targetView) + params.bottomMargin,
                    layoutManager.P(),
                    layoutManager.r - layoutManager.M(),
                    dy
            );
        }

        // Example: offsets of 30 and 40 give a distance of 50.
        final int distance = (int) Math.sqrt(horizontalScroll * horizontalScroll + verticalScroll * verticalScroll);
        // Example: at densityDpi 160, millisPerPixel is 25 / 160 = 0.15625. A distance of 100 then
        // scales to ceil(15.625) = 16, and time = ceil(16 / 0.3356) = 48.
        final int time = (int) Math.ceil(calculateScaledDistance(distance) / .3356);

        // A zero distance gives time 0, so nothing is passed to the action.
        if (time > 0) {
            // Both offsets are negated before they are passed.
            action.b(-horizontalScroll, -verticalScroll, time, decelerateInterpolator);
        }
    }

    /**
     * Returns how far the view must move so the chosen edge lines up with the container. A
     * positive value means moving toward larger coordinates.
     */
    public int calculateSnapOffset(int viewStart, int viewEnd, int containerStart, int containerEnd, int snapPreference) {

        switch (snapPreference) {
            // snap to start
            case -1:
                return containerStart - viewStart;

            // snap to end
            case 1:
                return containerEnd - viewEnd;

            // snap to whichever edge the view is past
            case 0:

                // Examples with a container of 0..100: a view at -20..80 gives startDiff 20, which
                // is returned. A view at 50..150 gives endDiff -50, which is returned. A view at
                // 10..90 returns 0.
                final int startDiff = containerStart - viewStart;
                if (startDiff > 0) {
                    return startDiff;
                }

                final int endDiff = containerEnd - viewEnd;
                if (endDiff < 0) {
                    return endDiff;
                }

                return 0;

            default:
                // Any preference other than -1, 0 or 1 throws.
                throw new IllegalArgumentException("snap preference should be one of the"
                        + " constants defined in SmoothScroller, starting with SNAP_");
        }
    }

    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // Example: densityDpi 480 gives 25 / 480 ≈ 0.052 milliseconds per pixel.
        return 25f / displayMetrics.densityDpi;
    }

    public int calculateScaledDistance(int dx) {
        float abs = Math.abs(dx);
        // Computed on first use and cached; later calls reuse it.
        if (!speedCalculated) {
            millisPerPixel = calculateSpeedPerPixel(displayMetrics);
            speedCalculated = true;
        }
        // The sign of the input is dropped, and the result is rounded up.
        return (int) Math.ceil(abs * millisPerPixel);
    }


    /**
     * Valid only once speedCalculated is true.
     */
    public float millisPerPixel;
    public boolean speedCalculated = false;

    /**
     * d uses only the sign of each axis.
     */
    public PointF targetVector;
    public int lastX = 0;
    public int lastY = 0;
}
