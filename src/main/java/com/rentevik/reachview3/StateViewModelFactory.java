package com.rentevik.reachview3;

/**
 * A view model factory for a saved-state owner, with the request it makes view models for.
 */
public final class StateViewModelFactory {
    public final Request request;

    public StateViewModelFactory(Request request) {
        this.request = request;
    }

    /**
     * The request: parametersFactory gives the definition parameters, or is null for none.
     */
    public static final class Request {
        public final NoArgFunction parametersFactory;

        public Request(NoArgFunction parametersFactory) {
            this.parametersFactory = parametersFactory;
        }
    }
}
