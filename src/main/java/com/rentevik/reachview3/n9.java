package com.rentevik.reachview3;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Context helpers: e loads a drawable resource, c reads a color resource.
 */
public final class n9 {
    private n9() {
    }

    public static Drawable e(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }

    public static int c(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
