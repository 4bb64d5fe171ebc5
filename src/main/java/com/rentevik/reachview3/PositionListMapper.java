/*
 * Converts a list of LlhPosition into SolutionResult values. Each position becomes a GdalPoint,
 * the whole batch goes through the parent model's transform plan, and every point the plan returns
 * is paired with the model's current settings.
 */
package com.rentevik.reachview3;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PositionListMapper extends BaseLambda implements Transform {
    public final CoordinateListSource parent;

    public PositionListMapper(CoordinateListSource parent) {
        super(1);
        this.parent = parent;
    }

    @Override
    public Object apply(Object value) {
        Iterable positions = (List) value;
        CoordinateTransformPlan plan = parent.model.transformPlan;
        ArrayList<GdalPoint> points = new ArrayList<>(CollectionSizeKt.collectionSizeOrDefault(positions, 10));

        Iterator positionIterator = positions.iterator();

        while (positionIterator.hasNext()) {
            LlhPosition position = (LlhPosition) positionIterator.next();
            Double height = position.height;

            // Longitude is passed first and a missing height becomes 0.0, so latitude 10,
            // longitude 20, no height gives GdalPoint(20, 10, 0.0).
            GdalPoint point = new GdalPoint(position.longitude, position.latitude, height != null ? height.doubleValue() : 0.0);
            points.add(point);
        }

        // The count and order of results follow what orderSteps returns, not the input list.
        Iterable transformed = plan.orderSteps(points);
        ArrayList result = new ArrayList<>(CollectionSizeKt.collectionSizeOrDefault(transformed, 10));
        Iterator pointIterator = transformed.iterator();

        while (pointIterator.hasNext()) {
            GdalPoint point = (GdalPoint) pointIterator.next();

            result.add(new SolutionResult(point, this.parent.model.settings.current()));

        }

        return result;
    }

}
