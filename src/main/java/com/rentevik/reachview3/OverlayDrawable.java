/*
 * Keeps the drawable's bounds on an anchor view. updateBounds takes the anchor's drawing
 * rectangle, moves it into the parent's coordinates and sets it as the drawable's bounds.
 */
package com.rentevik.reachview3;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;

/** A drawable drawn over an anchor view; its bounds follow the anchor's place in its parent. */
public abstract class OverlayDrawable extends Drawable {
    public WeakReference<View> anchorViewRef;
    public WeakReference<FrameLayout> parentRef;

    public void updateBounds() {
        // Both views are held weakly, so if the anchor is gone or was never set, the bounds stay
        // as they were.
        View anchor = anchorViewRef != null ? anchorViewRef.get() : null;
        if (anchor == null) {
            return;
        }
        Rect rect = new Rect();
        anchor.getDrawingRect(rect);
        // Without a parent, the rectangle stays in the anchor's own coordinates.
        FrameLayout parent = parentRef != null ? parentRef.get() : null;
        if (parent != null) {
            parent.offsetDescendantRectToMyCoords(anchor, rect);
        }
        setBounds(rect);
    }
}
