/*
 * Produces a LocationRequestHandler from the JsonLocationRequest returned by c on the receiver for
 * that class.
 */
package com.rentevik.reachview3;

public final class LocationRequestHandlerFactory extends ub3 implements bb3 {
    public static final LocationRequestHandlerFactory INSTANCE = new LocationRequestHandlerFactory();

    public LocationRequestHandlerFactory() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        // A receiver of another type throws ClassCastException here, before JsonLocationRequest is
        // requested.
        gw3 scope = (gw3) receiver;
        return new LocationRequestHandler((JsonLocationRequest) scope.c(fc3.a(JsonLocationRequest.class), null, null));
    }
}
