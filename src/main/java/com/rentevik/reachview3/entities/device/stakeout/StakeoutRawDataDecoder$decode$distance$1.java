/*
 * Converts a JSON object holding "horizontal" and "up" numbers into a StakeoutGuidance. The
 * "horizontal" value goes into the horizontal part and the "up" value into the vertical part.
 */
package com.rentevik.reachview3.entities.device.stakeout;

import com.rentevik.reachview3.Lambda;
import com.rentevik.reachview3.Transform;

import org.json.JSONObject;

public final class StakeoutRawDataDecoder$decode$distance$1 extends Lambda implements Transform {

    public static final StakeoutRawDataDecoder$decode$distance$1 INSTANCE;

    @Override
    public Object apply(Object value) {
        JSONObject json = (JSONObject)value;
        // optDouble yields NaN for a missing or non-numeric key, so an object without "up" gives a
        // vertical value of NaN.
        return new StakeoutGuidance(new StakeoutHorizontalGuidance(json.optDouble("horizontal")), new StakeoutVerticalGuidance(json.optDouble("up")));
    }

    public StakeoutRawDataDecoder$decode$distance$1() {
        super(1);
    }

    static {
        StakeoutRawDataDecoder$decode$distance$1 instance = new StakeoutRawDataDecoder$decode$distance$1();
        INSTANCE = instance;
    }
}
