package com.rentevik.reachview3;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * The drawable of a drawable resource in the context's theme.
 */
public final class DrawableLoader {
    private DrawableLoader() {
    }

    public static Drawable load(Context context, int drawableRes) {
        return ContextCompat.getDrawable(context, drawableRes);
    }
}
