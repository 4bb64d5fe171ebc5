package com.rentevik.reachview3;

import io.reactivex.ObservableSource;

/**
 * A reducer written as a handler: the store's reduce call goes to handle.
 */
public interface EventHandler<A extends Action2, S extends State> extends Reducer<A, S> {
    ObservableSource<? extends A> handle(S state, S newState, A action);

    @Override
    default ObservableSource<? extends A> reduce(S state, S newState, A action) {
        return handle(state, newState, action);
    }
}
