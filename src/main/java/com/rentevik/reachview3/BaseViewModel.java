package com.rentevik.reachview3;

/**
 * Base of the screen view models that are stores.
 */
public abstract class BaseViewModel extends ReducerBase {
    public BaseViewModel(State initialState, ImportEvent initialEvent) {
        super(initialState, initialEvent);
    }
}
