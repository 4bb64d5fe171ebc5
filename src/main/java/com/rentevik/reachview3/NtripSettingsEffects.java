package com.rentevik.reachview3;

/** Named only by NtripSettingsEffectsFactory, which builds it: the constructor it calls and nothing more. */
public final class NtripSettingsEffects {
    public final NtripErrorEffects errorEffects;
    public final IoSettingsRepository repository;

    public NtripSettingsEffects(NtripErrorEffects errorEffects, IoSettingsRepository repository) {
        this.errorEffects = errorEffects;
        this.repository = repository;
    }
}
