/*
 * Converts the JSON array under the "target" key into an LlhPosition, passing elements 0, 1 and 2
 * as the constructor's three arguments in that order.
 */
package com.rentevik.reachview3.entities.device.stakeout;

import com.rentevik.reachview3.Lambda;
import com.rentevik.reachview3.LlhPosition;
import com.rentevik.reachview3.Transform;

import org.json.JSONArray;

public final class StakeoutRawDataDecoder$decode$pointToStakeout$1 extends Lambda implements Transform {

    public static final StakeoutRawDataDecoder$decode$pointToStakeout$1 INSTANCE;

    @Override
    public Object apply(Object value) {
        JSONArray array = (JSONArray)value;
        // An index past the end reads as NaN, so a two-element array leaves the third argument
        // NaN.
        return new LlhPosition(array.optDouble(0), array.optDouble(1), array.optDouble(2));
    }

    public StakeoutRawDataDecoder$decode$pointToStakeout$1() {
        super(1);
    }

    static {
        StakeoutRawDataDecoder$decode$pointToStakeout$1 instance = new StakeoutRawDataDecoder$decode$pointToStakeout$1();
        INSTANCE = instance;
    }
}
