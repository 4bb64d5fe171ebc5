package com.rentevik.reachview3;

/** Named only by LocationRequestHandlerFactory, which builds it: the constructor it calls and nothing more. */
public final class LocationRequestHandler {
    public final JsonLocationRequest request;

    public LocationRequestHandler(JsonLocationRequest request) {
        this.request = request;
    }
}
