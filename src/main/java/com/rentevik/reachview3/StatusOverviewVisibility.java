package com.rentevik.reachview3;

/** Named only by DefinitionFactory22, which builds it: the constructor it calls and nothing more. */
public final class StatusOverviewVisibility {
    public final o53 visibilityBus;
    public final ErrorListViewModel navigator;

    public StatusOverviewVisibility(o53 visibilityBus, ErrorListViewModel navigator) {
        this.visibilityBus = visibilityBus;
        this.navigator = navigator;
    }
}
