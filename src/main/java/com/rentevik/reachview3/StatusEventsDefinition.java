/*
 * A two-argument function that ignores both of its arguments and builds a new StatusEvents on each
 * call.
 */
package com.rentevik.reachview3;

/**
 * Builds the StatusEvents of the app module.
 */
public final class StatusEventsDefinition extends LambdaBase implements TwoArgFunction {
    public static final StatusEventsDefinition INSTANCE = new StatusEventsDefinition();

    public StatusEventsDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        // Nothing from the receiver or parameters is used, so each call gives a separate, empty
        // instance.
        return new StatusEvents();
    }
}
