package com.rentevik.reachview3;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.ShapePath;

/** A Material corner treatment whose implementers draw the corner in drawCorner. */
public abstract class CornerShape extends CornerTreatment {

    public abstract void drawCorner(ShapePath shapePath, float angle, float interpolation, float radius);

    @Override
    public void getCornerPath(ShapePath shapePath, float angle, float interpolation, float radius) {
        drawCorner(shapePath, angle, interpolation, radius);
    }
}
