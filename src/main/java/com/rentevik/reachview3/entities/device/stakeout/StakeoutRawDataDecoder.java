/*
 * Turns a JSON stakeout broadcast into a StakeoutData. decode pulls each nested part out with
 * org.json opt lookups, passes any part that is present to its matching shared transform instance
 * through transformIfNotNull, and reads heading and running directly. The single INSTANCE holds no
 * state, and the key constants fix the exact field names the JSON must use.
 */
package com.rentevik.reachview3.entities.device.stakeout;

import com.rentevik.reachview3.LlhPosition;
import com.rentevik.reachview3.Transform;
import com.rentevik.reachview3.entities.device.RawDataDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

public final class StakeoutRawDataDecoder extends RawDataDecoder<JSONObject, StakeoutData> {
    public static final StakeoutRawDataDecoder INSTANCE = new StakeoutRawDataDecoder();

    public static final String RUNNING = "running";
    public static final String DISTANCE = "distance";
    public static final String HORIZONTAL = "horizontal";
    public static final String UP = "up";
    public static final String POSITION = "position";
    public static final String POINT_TO_STAKEOUT = "target";
    public static final String HEADING = "heading";
    /**
     * The key contains a space, so the JSON must spell it exactly as "position status".
     */
    public static final String POSITION_STATUS = "position status";
    public static final String MISSING = "missing";
    public static final String OUTDATED = "outdated";

    public final <T,U> T transformIfNotNull(U data, Transform<? super U, ? extends T> transform) {
            return data == null ? null : transform.apply(data);
    }

    /**
     * Reads a stakeout status broadcast. A part that is absent decodes to null; a missing or null
     * heading is null, running defaults to false.
     */
    public final StakeoutData decode(JSONObject json) {
        // optJSONObject also returns null when the value exists but is not an object, so a status
        // sent as an array decodes to null instead of failing.
        StakeoutPositionStatus positionStatus = (StakeoutPositionStatus) transformIfNotNull(json.optJSONObject(POSITION_STATUS), StakeoutRawDataDecoder$decode$positionStatus$1.INSTANCE);
        StakeoutGuidance distance = (StakeoutGuidance) transformIfNotNull(json.optJSONObject(DISTANCE), StakeoutRawDataDecoder$decode$distance$1.INSTANCE);
        LlhPosition position = (LlhPosition) transformIfNotNull(json.optJSONArray(POSITION), StakeoutRawDataDecoder$decode$position$1.INSTANCE);
        LlhPosition pointToStakeout = (LlhPosition) transformIfNotNull(json.optJSONArray(POINT_TO_STAKEOUT), StakeoutRawDataDecoder$decode$pointToStakeout$1.INSTANCE);
        // A heading that is present but not numeric, such as "abc", becomes NaN rather than null.
        Double heading = json.isNull(HEADING) ? null : json.optDouble(HEADING);
        return new StakeoutData(positionStatus, distance, position, pointToStakeout, heading, json.optBoolean(RUNNING));
    }
}
