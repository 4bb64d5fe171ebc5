/*
 * Static shortcuts to androidx ContextCompat. c and getColor return the same color int, and e and
 * getDrawable return the same drawable, so either name can be used.
 */
package com.rentevik.reachview3;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Resources in the context's theme: colors (c, getColor) and drawables (e, getDrawable); see
 * androidx ContextCompat.
 */
public final class ContextCompat {
    private ContextCompat() {
    }

    public static int c(Context context, int colorRes) {
        return androidx.core.content.ContextCompat.getColor(context, colorRes);
    }

    public static int getColor(Context context, int colorRes) {
        return androidx.core.content.ContextCompat.getColor(context, colorRes);
    }

    /**
     * Like androidx getDrawable, this can return null when no drawable is found.
     */
    public static Drawable e(Context context, int drawableRes) {
        return androidx.core.content.ContextCompat.getDrawable(context, drawableRes);
    }

    public static Drawable getDrawable(Context context, int drawableRes) {
        return androidx.core.content.ContextCompat.getDrawable(context, drawableRes);
    }
}
