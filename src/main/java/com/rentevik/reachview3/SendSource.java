package com.rentevik.reachview3;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The demo device's stakeout: while a point is staked out (target), each message is
 * DistanceCalculator's: the demo rover near its position, with the distance and height difference
 * to the target, in the keys StakeoutRawDataDecoder reads.
 */
public final class SendSource extends StakeoutSimulator {

    public SendSource(JsonLocationRequest origin, ApiService noise) {
        super(origin, noise);
    }

    /**
     * The stakeout message for the current target; without one, only {"running": false}.
     */
    @Override
    public final JSONObject toJson() {
        if (this.target == null) {
            try {
                return new JSONObject().put("running", false);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        return (JSONObject) new DistanceCalculator<Long, JSONObject>(this).apply(0L);
    }
}
