package com.rentevik.reachview3;

import io.reactivex.ObservableSource;

/**
 * Runs after a store has applied an action. It gets the state before and after the action and the
 * action itself, and may answer with a stream of further actions, which the store feeds back in.
 * Null means no further actions.
 */
public interface Reducer<A extends Action2, S extends State> {
    ObservableSource<? extends A> reduce(S state, S newState, A action);
}
