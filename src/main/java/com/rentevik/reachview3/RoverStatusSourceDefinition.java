/*
 * Returns a new, empty RoverStatusSource on every call; neither the receiver nor the parameters
 * are read, so no cast can fail.
 */
package com.rentevik.reachview3;

/**
 * Builds the RoverStatusSource of the app module.
 */
public final class RoverStatusSourceDefinition extends LambdaBase implements TwoArgFunction {
    public static final RoverStatusSourceDefinition INSTANCE = new RoverStatusSourceDefinition();

    public RoverStatusSourceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        return new RoverStatusSource();
    }
}
