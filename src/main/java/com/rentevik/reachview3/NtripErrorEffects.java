package com.rentevik.reachview3;

/** Named only by NtripErrorEffectsFactory, which builds it: the constructor it calls and nothing more. */
public final class NtripErrorEffects {
    public final ErrorListViewModel navigator;

    public NtripErrorEffects(ErrorListViewModel navigator) {
        this.navigator = navigator;
    }
}
