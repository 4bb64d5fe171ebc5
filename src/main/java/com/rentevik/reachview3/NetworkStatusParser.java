/*
 * Extends BaseResponse over a JSONObject and carries fixed lookup data: a 0 to 1 status range, a
 * seven-entry list of network type labels that includes null entries, and a seven-entry list of
 * status names. It also carries a mutable pending counter.
 */
package com.rentevik.reachview3;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public final class NetworkStatusParser extends BaseResponse<JSONObject> {
    public static final NumberRange statusRange = new NumberRange(0, 1);

    public static final List<String> networkTypes = Arrays.asList(
            null,
            "3g",
            "2g",
            null,
            "3g",
            "2g",
            null);
    public static final List<String> statusNames = Arrays.asList(
            "FAILED",
            "CONNECTED",
            "CONNECTED",
            "CONNECTED",
            "CONNECTED",
            "CONNECTED",
            "UNLOCKED");

    public int pendingCount;

}
