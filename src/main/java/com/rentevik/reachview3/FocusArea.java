package com.rentevik.reachview3;

import android.graphics.RectF;

/**
 * The part of the map view, in view pixels, where a followed position is kept (RectUpdater sets it
 * from the view's size less the bottom sheet). Null until the view is laid out.
 */
public final class FocusArea {
    public RectF rect;
}
