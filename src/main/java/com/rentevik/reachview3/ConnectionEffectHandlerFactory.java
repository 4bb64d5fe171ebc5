/*
 * Builds a ConnectionEffectHandler from the ErrorListViewModel returned by c on the receiver, and
 * exposes one shared INSTANCE.
 */
package com.rentevik.reachview3;

public final class ConnectionEffectHandlerFactory extends ub3 implements bb3 {
    public static final ConnectionEffectHandlerFactory INSTANCE = new ConnectionEffectHandlerFactory();

    public ConnectionEffectHandlerFactory() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        // A receiver of another type throws ClassCastException here, before any lookup is made.
        gw3 scope = (gw3) receiver;
        return new ConnectionEffectHandler((ErrorListViewModel) scope.c(fc3.a(ErrorListViewModel.class), null, null));
    }
}
