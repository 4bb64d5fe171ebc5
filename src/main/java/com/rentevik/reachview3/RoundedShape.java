/*
 * Draws a circular corner whose radius is n3 times n2. The path starts at (0, radius) and adds an
 * arc of n degrees, beginning at 180 degrees, inside a square with sides of twice the radius.
 */
package com.rentevik.reachview3;

import com.google.android.material.shape.ShapePath;

public class RoundedShape extends CornerShape {
    public float cornerRadius;

    public RoundedShape() {
        this.cornerRadius = -1.0f;
    }

    @Override
    public void drawCorner(final ShapePath pathBuilder, final float n, final float n2, final float n3) {
        pathBuilder.reset(0.0f, n3 * n2, 180.0f, 180.0f - n);
        pathBuilder.addArc(0.0f, 0.0f, 2.0f * n3 * n2, n3 * 2.0f * n2, 180.0f, n);
    }
}
