/*
 * Callback that receives an HTTP result in one call: the URL, status code, any throwable, the body
 * bytes and the response headers.
 */
package com.rentevik.reachview3;

import java.util.List;
import java.util.Map;

public interface HttpResponseHandler {

    void onResponse(String url, int statusCode, Throwable throwable, byte[] bytes, Map<String, List<String>> headers);

}
