/*
 * Static forwarders to androidx.core.view.ViewCompat, so callers in this package reach those
 * helpers by short names. Each method hands its arguments to the androidx method of the same
 * meaning and returns that result unchanged; nothing is cached or kept between calls.
 */
package com.rentevik.reachview3;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

/**
 * View helpers of androidx ViewCompat: C is isLaidOut, J offsetTopAndBottom, O postOnAnimation,
 * n getFitsSystemWindows.
 */
public final class ViewCompat {
    /**
     * The private constructor stops instances; only the static methods are used.
     */
    private ViewCompat() {
    }

    public static boolean C(View view) {
        return androidx.core.view.ViewCompat.isLaidOut(view);
    }

    /**
     * Moves the view vertically by offset pixels without a new layout pass, so offset 10 shifts
     * both top and bottom down by 10.
     */
    public static void J(View view, int offset) {
        androidx.core.view.ViewCompat.offsetTopAndBottom(view, offset);
    }

    public static void O(View view, Runnable action) {
        androidx.core.view.ViewCompat.postOnAnimation(view, action);
    }

    public static boolean n(View view) {
        return androidx.core.view.ViewCompat.getFitsSystemWindows(view);
    }

    public static int getLayoutDirection(View view) {
        return androidx.core.view.ViewCompat.getLayoutDirection(view);
    }

    public static void setTransitionName(View view, String name) {
        androidx.core.view.ViewCompat.setTransitionName(view, name);
    }

    /**
     * Passes the styled attribute data through to the view; the androidx helper does nothing on
     * platforms before API 29.
     */
    public static void saveAttributeDataForStyleable(View view, Context context, int[] styleable, AttributeSet attrs,
                                                     TypedArray typedArray, int defStyleAttr, int defStyleRes) {
        androidx.core.view.ViewCompat.saveAttributeDataForStyleable(view, context, styleable, attrs, typedArray,
                defStyleAttr, defStyleRes);
    }
}
