package com.rentevik.reachview3;

/**
 * Definition of the router of the bottom tabs: the router of the app's Handle.
 */
public final class RouterProviderFactory extends ub3 implements bb3 {
    public static final RouterProviderFactory INSTANCE = new RouterProviderFactory();

    public RouterProviderFactory() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object parameters) {
        gw3 scope = (gw3) receiver;
        return ((Handle) scope.c(fc3.a(Handle.class), null, null)).router;
    }
}
