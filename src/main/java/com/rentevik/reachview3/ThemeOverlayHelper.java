/*
 * Wraps a context in a j3 that carries the materialThemeOverlay resource read from the view's
 * attributes and default style. The original context is returned when there is no overlay or when
 * it already carries the same one.
 */
package com.rentevik.reachview3;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public class ThemeOverlayHelper {
    public static final int[] THEME_ATTRS = {16842752, r52.theme};
    public static final int[] MATERIAL_THEME_OVERLAY_ATTRS = {r52.materialThemeOverlay};

    public static Context wrapWithOverlay(Context context, AttributeSet attrs, int defStyleAttr, int customStyleRes) {
        boolean alreadyOverlaid;
        TypedArray overlayAttrs = context.obtainStyledAttributes(attrs, MATERIAL_THEME_OVERLAY_ATTRS, defStyleAttr, customStyleRes);
        int themeOverlayId = overlayAttrs.getResourceId(0, 0);
        overlayAttrs.recycle();
        // Comparing the overlay id with the a field of an existing j3 keeps the same overlay from
        // being wrapped twice.
        if (context instanceof j3) {
            alreadyOverlaid = ((j3) context).a == themeOverlayId;
        } else {
            alreadyOverlaid = false;
        }
        if (themeOverlayId == 0 || alreadyOverlaid) {
            return context;
        }
        j3 contextThemeWrapper = new j3(context, themeOverlayId);
        TypedArray a = context.obtainStyledAttributes(attrs, THEME_ATTRS);
        int parentTheme = a.getResourceId(0, 0);
        int fallbackThemeId = a.getResourceId(1, 0);
        a.recycle();
        // The first THEME_ATTRS entry takes precedence over r52.theme, and the chosen theme is
        // applied to the wrapper's theme with force set to true.
        if (parentTheme != 0) {
            fallbackThemeId = parentTheme;
        }
        if (fallbackThemeId != 0) {
            contextThemeWrapper.getTheme().applyStyle(fallbackThemeId, true);
        }
        return contextThemeWrapper;
    }
}
