/*
 * Builds a StakeoutPositionStatus from the "missing" and "outdated" booleans of the "position
 * status" object.
 */
package com.rentevik.reachview3.entities.device.stakeout;

import com.rentevik.reachview3.Lambda;
import com.rentevik.reachview3.Transform;

import org.json.JSONObject;

public final class StakeoutRawDataDecoder$decode$positionStatus$1 extends Lambda implements Transform {

    public static final StakeoutRawDataDecoder$decode$positionStatus$1 INSTANCE;

    @Override
    public Object apply(Object value) {
        JSONObject json = (JSONObject)value;
        // optBoolean gives false for an absent or unconvertible key, so an empty object yields a
        // status that isPositionValid accepts while running.
        return new StakeoutPositionStatus(json.optBoolean("missing"), json.optBoolean("outdated"));
    }

    public StakeoutRawDataDecoder$decode$positionStatus$1() {
        super(1);
    }

    static {
        StakeoutRawDataDecoder$decode$positionStatus$1 instance = new StakeoutRawDataDecoder$decode$positionStatus$1();
        INSTANCE = instance;
    }
}
