package com.rentevik.reachview3;

/** Named only by DefinitionFactory23, which builds it: the constructor it calls and nothing more. */
public final class LoraOutputPowerStore {
    public final ErrorListViewModel navigator;

    public LoraOutputPowerStore(ErrorListViewModel navigator) {
        this.navigator = navigator;
    }
}
