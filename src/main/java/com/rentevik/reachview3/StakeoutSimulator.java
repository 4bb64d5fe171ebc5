package com.rentevik.reachview3;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The demo receiver's stakeout as DistanceCalculator ticks it (SendSource is it): the demo rover's
 * position source (origin), the measurement noise, the point being staked out (target, set when
 * the app starts navigation) and the part every message shares (baseMessage: the demo's position
 * is never missing or outdated).
 */
public abstract class StakeoutSimulator extends BaseResponse<JSONObject> {
    public final JsonLocationRequest origin;
    public final ApiService noise;
    public LlhPosition target;

    protected StakeoutSimulator(JsonLocationRequest origin, ApiService noise) {
        this.origin = origin;
        this.noise = noise;
    }

    public final JSONObject baseMessage() throws JSONException {
        JSONObject positionStatus = new JSONObject();
        positionStatus.put("missing", false);
        positionStatus.put("outdated", false);
        JSONObject message = new JSONObject();
        message.put("position status", positionStatus);
        return message;
    }
}
