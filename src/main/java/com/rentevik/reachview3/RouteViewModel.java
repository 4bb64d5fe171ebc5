package com.rentevik.reachview3;

/** Named only by DefinitionFactory01, which builds it: the constructor it calls and nothing more. */
public final class RouteViewModel {
    public final RouteSource routeSource;

    public RouteViewModel(RouteSource routeSource) {
        this.routeSource = routeSource;
    }
}
