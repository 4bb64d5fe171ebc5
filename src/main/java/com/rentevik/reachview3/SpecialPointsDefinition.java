/*
 * Both arguments are ignored, so every call builds a fresh SpecialPoints and one shared INSTANCE
 * serves every caller.
 */
package com.rentevik.reachview3;

/**
 * Builds the SpecialPoints of the app module.
 */
public final class SpecialPointsDefinition extends LambdaBase implements TwoArgFunction {
    public static final SpecialPointsDefinition INSTANCE = new SpecialPointsDefinition();

    public SpecialPointsDefinition() {
        // The arity passed up is two, matching invoke's receiver and parameters.
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        return new SpecialPoints();
    }
}
