package com.rentevik.reachview3;

/**
 * Definition of the block's PointListReducer, which no first-commit definition builds.
 */
public final class PointListReducerDefinition extends ub3 implements bb3 {
    public static final PointListReducerDefinition INSTANCE = new PointListReducerDefinition();

    public PointListReducerDefinition() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        return new PointListReducer();
    }
}
