/*
 * Creates NtripServerEffects from the receiver's ErrorListViewModel, and
 * NtripServerViewModelFactory requests this type by class.
 */
package com.rentevik.reachview3;

public final class NtripServerEffectsFactory extends ub3 implements bb3 {
    public static final NtripServerEffectsFactory INSTANCE = new NtripServerEffectsFactory();

    public NtripServerEffectsFactory() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        gw3 scope = (gw3) receiver;
        // The lookup result is cast to ErrorListViewModel, which throws ClassCastException if
        // another type comes back.
        return new NtripServerEffects((ErrorListViewModel) scope.c(fc3.a(ErrorListViewModel.class), null, null));
    }
}
