/*
 * Creates an NtripServerViewModel from NtripServerEffects and an NtripServerInteractor, the types
 * that NtripServerEffectsFactory and NtripServerInteractorFactory construct.
 */
package com.rentevik.reachview3;

public final class NtripServerViewModelFactory extends ub3 implements bb3 {
    public static final NtripServerViewModelFactory INSTANCE = new NtripServerViewModelFactory();

    public NtripServerViewModelFactory() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        gw3 scope = (gw3) receiver;
        // Following the argument order, the effects are requested first and the interactor second.
        return new NtripServerViewModel((NtripServerEffects) scope.c(fc3.a(NtripServerEffects.class), null, null), (NtripServerInteractor) scope.c(fc3.a(NtripServerInteractor.class), null, null));
    }
}
