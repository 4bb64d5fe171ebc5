/*
 * A shared, stateless definition builder: each invoke ignores its scope and parameters and returns
 * a new, empty AlertState.
 */
package com.rentevik.reachview3;

/**
 * Builds the AlertState of the app module.
 */
public final class AlertStateDefinition extends LambdaBase implements TwoArgFunction {
    public static final AlertStateDefinition INSTANCE = new AlertStateDefinition();

    public AlertStateDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        return new AlertState();
    }
}
