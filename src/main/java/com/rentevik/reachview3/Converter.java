package com.rentevik.reachview3;

/**
 * Turns each Request into another Request and each RawResponse into a Response.
 */
public interface Converter {
    Request mapRequest(Request request);

    Response mapResponse(RawResponse response);
}
