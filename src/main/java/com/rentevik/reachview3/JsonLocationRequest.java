/*
 * Request holder that keeps an ApiService client and a reassignable location that starts at
 * DEFAULT_LOCATION.
 */
package com.rentevik.reachview3;

import org.json.JSONObject;

public final class JsonLocationRequest extends BaseResponse<JSONObject> {
    public final ApiService client;
    public LlhPosition location;
    /**
     * One instance shared by every request until its location is reassigned.
     */
    public static final LlhPosition DEFAULT_LOCATION = new LlhPosition(48.693186, 9.185625, 207.0);

    public JsonLocationRequest(ApiService service) {
        this.client = service;
        this.location = DEFAULT_LOCATION;
    }
}
