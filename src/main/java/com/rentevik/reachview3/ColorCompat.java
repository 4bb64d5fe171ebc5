package com.rentevik.reachview3;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * The color value of a color resource in the context's theme.
 */
public final class ColorCompat {
    private ColorCompat() {
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
