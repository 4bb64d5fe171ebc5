package com.rentevik.reachview3;

/** Named only by DefinitionFactory33, which builds it: the constructor it calls and nothing more. */
public final class PointListSource {
    public final ErrorListViewModel navigator;

    public PointListSource(ErrorListViewModel navigator) {
        this.navigator = navigator;
    }
}
