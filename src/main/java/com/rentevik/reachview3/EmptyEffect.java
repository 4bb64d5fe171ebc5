package com.rentevik.reachview3;

/**
 * An action's effect that leaves the state as it is.
 */
public final class EmptyEffect implements ReducerEffect<State> {
    @Override
    public State reduce(State state) {
        return state;
    }
}
