/*
 * Attaches an overlay drawable to a view and its frame layout and sizes it to the view's drawing
 * rectangle. Both views are held through weak references so the drawable does not keep them alive,
 * and they are stored before updateBounds and invalidateSelf run.
 */
package com.rentevik.reachview3;

import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;

public class DrawableBinder {
    public static void bind(OverlayDrawable overlayDrawable, View root, FrameLayout layoutDrawable) {
        Rect rect = new Rect();
        root.getDrawingRect(rect);
        overlayDrawable.setBounds(rect);
        overlayDrawable.anchorViewRef = new WeakReference<>(root);
        overlayDrawable.parentRef = new WeakReference<>(layoutDrawable);
        overlayDrawable.updateBounds();
        overlayDrawable.invalidateSelf();
    }
}
