/*
 * Resolves a color or a drawable resource by passing it straight on to androidx ContextCompat with
 * the given context.
 */
package com.rentevik.reachview3;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Resources in the context's theme: a color and a drawable.
 */
public final class ContextCompatHelper {
    private ContextCompatHelper() {
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static Drawable getDrawable(Context context, int drawableRes) {
        // Can return null, the same as androidx getDrawable.
        return ContextCompat.getDrawable(context, drawableRes);
    }
}
