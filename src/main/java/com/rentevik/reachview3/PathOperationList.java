/*
 * Composite shadow operation that draws each child operation in list order. Each child gets the
 * matrix stored at construction, along with the same painter, size and canvas.
 */
package com.rentevik.reachview3;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.List;

public class PathOperationList extends ShapeOutline.ShadowOperation {
    public final List children;
    public final Matrix matrix;

    public PathOperationList(ShapeOutline outline, List list, Matrix matrix) {
        this.children = list;
        this.matrix = matrix;
    }

    @Override
    public void draw(Matrix transform, ShadowPainter painter, int size, Canvas canvas) {
        // Every element must be a ShadowOperation; any other type fails the cast with
        // ClassCastException.
        for (ShapeOutline.ShadowOperation operation : (List<ShapeOutline.ShadowOperation>) this.children) {
            operation.draw(this.matrix, painter, size, canvas);
        }
    }
}
