/*
 * Creates NtripErrorEffects from the ErrorListViewModel returned by the receiver, and
 * NtripSettingsEffectsFactory requests NtripErrorEffects by class.
 */
package com.rentevik.reachview3;

public final class NtripErrorEffectsFactory extends ub3 implements bb3 {
    public static final NtripErrorEffectsFactory INSTANCE = new NtripErrorEffectsFactory();

    public NtripErrorEffectsFactory() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        gw3 scope = (gw3) receiver;
        // A receiver of any type other than gw3 throws ClassCastException before the lookup is
        // made.
        return new NtripErrorEffects((ErrorListViewModel) scope.c(fc3.a(ErrorListViewModel.class), null, null));
    }
}
