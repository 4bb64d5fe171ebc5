/*
 * A BaseResponse of JSONObject with a retry counter, a completion flag and a shared IntRange(0,
 * 1).
 */
package com.rentevik.reachview3;

import org.json.JSONObject;

public final class JsonResponse extends BaseResponse<JSONObject> {
    public static final IntRange DEFAULT_RANGE = new IntRange(0, 1);
    public int retryCount;
    public boolean completed;

}
