/*
 * Contract for rewriting outgoing OkHttp requests and building responses from raw ones.
 */
package com.rentevik.reachview3;

import okhttp3.Request;
import okhttp3.Response;

public interface Converter {
    Request mapRequest(Request request);

    Response mapResponse(RawResponse response);
}
