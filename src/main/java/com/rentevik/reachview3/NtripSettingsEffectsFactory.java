/*
 * Builds NtripSettingsEffects from NtripErrorEffects and an IoSettingsRepository, both requested
 * from the receiver by class alone.
 */
package com.rentevik.reachview3;

public final class NtripSettingsEffectsFactory extends ub3 implements bb3 {
    public static final NtripSettingsEffectsFactory INSTANCE = new NtripSettingsEffectsFactory();

    public NtripSettingsEffectsFactory() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        gw3 scope = (gw3) receiver;
        // These two types are the ones that NtripErrorEffectsFactory and
        // IoSettingsRepositoryFactory construct.
        return new NtripSettingsEffects((NtripErrorEffects) scope.c(fc3.a(NtripErrorEffects.class), null, null), (IoSettingsRepository) scope.c(fc3.a(IoSettingsRepository.class), null, null));
    }
}
