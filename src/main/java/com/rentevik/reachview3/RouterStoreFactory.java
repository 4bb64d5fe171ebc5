package com.rentevik.reachview3;

/**
 * Definition of the routers of the navigation containers: one holder for the app.
 */
public final class RouterStoreFactory extends ub3 implements bb3 {
    public static final RouterStoreFactory INSTANCE = new RouterStoreFactory();

    public RouterStoreFactory() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object parameters) {
        return new RouterStoreHolder();
    }
}
