/*
 * Smooth-scrolls a RecyclerView so the target view lands at the ScrollSnapHelper's snap distance,
 * using a slower speed per pixel and a stretched, decelerating duration.
 */
package com.rentevik.reachview3;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class CenterSmoothScroller extends SnapScroller {
    public final ScrollSnapHelper host;

    public CenterSmoothScroller(ScrollSnapHelper host, Context context) {
        super(context);
        this.host = host;
    }

    @Override
    public void onTargetFound(View targetView, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
        RecyclerView host = this.host.recyclerView;
        // With no attached RecyclerView the action is left unchanged.
        if (host == null) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = host.getLayoutManager();
        final int[] scrollDistances = this.host.calculateDistanceToFinalSnap(layoutManager, targetView);
        final int dx = scrollDistances[0];
        final int dy = scrollDistances[1];
        // Stretch the linear scrolling time to leave room for deceleration
        final int time = (int) Math.ceil(calculateTimeForScrolling(Math.max(Math.abs(dx), Math.abs(dy))) / 0.3356);
        // Example: a linear time of 100 gives ceil(100 / 0.3356) = 298; a time of zero leaves the
        // action untouched.
        if (time > 0) {
            action.update(dx, dy, time, decelerateInterpolator);
        }
    }

    @Override
    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // At 160 dpi this gives 0.625 per pixel; higher densities give smaller values.
        return 100f / displayMetrics.densityDpi;
    }
}
