package com.rentevik.reachview3;

/**
 * What PositionListMapper projects positions for: a model with the open project's transform plan
 * (WGS84 to its coordinate system) and the unit of that system. Named only by PositionListMapper:
 * the members it reads.
 */
public final class CoordinateListSource {
    public final Model model;

    public CoordinateListSource(Model model) {
        this.model = model;
    }

    public static final class Model {
        public final CoordinateTransformPlan transformPlan;
        public final UnitState settings;

        public Model(CoordinateTransformPlan transformPlan, UnitState settings) {
            this.transformPlan = transformPlan;
            this.settings = settings;
        }
    }
}
