/*
 * Holds a MaterialButton's styling state and reaches into its layered background to update shapes
 * and strokes. backgroundLayers is read as an InsetDrawable at index 0 that wraps a LayerDrawable,
 * whose layer 1 is the background shape and layer 0 the inner shape. The ripple sits at index 1 or
 * 2. setShapeAppearance and updateTint find these drawables anew through the getters on every call
 * rather than keeping references.
 */
package com.rentevik.reachview3;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;

public class MaterialButtonHelper {

    @NonNull
    public final MaterialButton button;

    @NonNull
    public ya2 shapeAppearance;

    public int strokeWidth;

    public PorterDuff.Mode iconTintMode;
    public ColorStateList strokeColor;
    public ColorStateList backgroundTint;
    public ColorStateList rippleColor;

    public Drawable icon;
    public LayerDrawable backgroundLayers;

    public int cornerRadius;
    public int insetTop;
    public int insetBottom;
    public int insetLeft;
    public int insetRight;

    public boolean savedRippleState = false;

    // When set, the inner shape drawable's stroke uses the surface color.
    public boolean shouldDrawSurfaceColorBackground = false;
    public boolean checkable = false;
    public boolean checked;

    public MaterialButtonHelper(MaterialButton button, @NonNull ya2 shapeAppearance) {
        this.button = button;
        this.shapeAppearance = shapeAppearance;
    }

    @Nullable
    public cb2 getRippleLayer() {
        // With exactly two layers the ripple is index 1; with three or more it is index 2; with
        // fewer than two there is no ripple and null is returned.
        return backgroundLayers != null && backgroundLayers.getNumberOfLayers() > 1
                ? (cb2) backgroundLayers.getDrawable(
                backgroundLayers.getNumberOfLayers() > 2 ? 2 : 1)
                : null;
    }

    @Nullable
    public va2 getBackgroundDrawable() {
        return getShapeDrawable(false);
    }

    @Nullable
    public final va2 getShapeDrawable(boolean getInnerShapeDrawable) {
        if (backgroundLayers != null && backgroundLayers.getNumberOfLayers() > 0) {
            // Each cast assumes that nesting, so a background built any other way throws a
            // ClassCastException here.
            return ((va2) ((LayerDrawable) ((InsetDrawable)
                    backgroundLayers.getDrawable(0)).getDrawable()).getDrawable(
                    !getInnerShapeDrawable ? 1 : 0)
            );
        }
        return null;
    }

    @Nullable
    public final va2 getInnerShapeDrawable() {
        return getShapeDrawable(true);
    }

    public void setShapeAppearance(@NonNull ya2 shapeAppearance) {
        this.shapeAppearance = shapeAppearance;

        // Update shape appearance in all relevant Drawables.
        if (getBackgroundDrawable() != null) {
            va2 backgroundDrawable = getBackgroundDrawable();
            // The new shape is written into each drawable's e.a field, and invalidateSelf makes it
            // redraw.
            backgroundDrawable.e.a = shapeAppearance;
            backgroundDrawable.invalidateSelf();
        }

        if (getInnerShapeDrawable() != null) {
            va2 innerDrawable = getInnerShapeDrawable();
            innerDrawable.e.a = shapeAppearance;
            innerDrawable.invalidateSelf();
        }

        if (getRippleLayer() != null) {
            getRippleLayer().setShapeAppearanceModel(shapeAppearance);
        }
    }

    /**
     * Applies strokeWidth and strokeColor to the background shape, and the same width to the inner
     * shape; the inner shape is touched only when the background exists.
     */
    public final void updateTint() {
        va2 backgroundDrawable = getBackgroundDrawable();
        va2 innerDrawable = getInnerShapeDrawable();

        if (backgroundDrawable != null) {
            backgroundDrawable.t(strokeWidth, strokeColor);

            if (innerDrawable != null) {
                // With the flag set, the inner stroke takes the theme's colorSurface; otherwise it
                // is fully transparent.
                int innerShapeTint = shouldDrawSurfaceColorBackground
                        ? fj.E0(button, r52.colorSurface)
                        : Color.TRANSPARENT;
                innerDrawable.s(strokeWidth, innerShapeTint);
            }
        }
    }
}
