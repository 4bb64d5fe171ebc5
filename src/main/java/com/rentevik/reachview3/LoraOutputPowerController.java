package com.rentevik.reachview3;

/** Named only by DefinitionFactory17, which builds it: the constructor it calls and nothing more. */
public final class LoraOutputPowerController {
    public final LoraOutputPowerStore store;
    public final LoraOutputPowerEvents events;

    public LoraOutputPowerController(LoraOutputPowerStore store, LoraOutputPowerEvents events) {
        this.store = store;
        this.events = events;
    }
}
