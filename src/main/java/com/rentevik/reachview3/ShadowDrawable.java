/*
 * Static helpers grow a shadowed shape's size: with the shadow enabled they add (1 − cos 45°) ×
 * shadowSize, about 0.29 × shadowSize.
 */
package com.rentevik.reachview3;

import android.graphics.drawable.Drawable;

public abstract class ShadowDrawable extends Drawable {
    public static final double cos45 = Math.cos(Math.toRadians(45));

    public ShadowDrawable() {
    }

    public static float offsetForShadow(float offset, float shadowSize, boolean enabled) {
        return enabled ? (float) ((double) offset + ((double) 1.0F - cos45) * (double) shadowSize) : offset;
    }

    /**
     * The radius is always scaled by 1.5 first; radius 4 and shadow 10 give 6 + 2.93, about 8.93.
     */
    public static float expandForShadow(float radius, float shadowSize, boolean enabled) {
        return enabled ? (float) ((double) (radius * 1.5F) + ((double) 1.0F - cos45) * (double) shadowSize) : radius * 1.5F;
    }
}
