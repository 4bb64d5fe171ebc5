/*
 * Converts the JSON array under "position" into the current LlhPosition from its first three
 * elements, ignoring any elements after those.
 */
package com.rentevik.reachview3.entities.device.stakeout;

import com.rentevik.reachview3.Lambda;
import com.rentevik.reachview3.LlhPosition;
import com.rentevik.reachview3.Transform;

import org.json.JSONArray;

public final class StakeoutRawDataDecoder$decode$position$1 extends Lambda implements Transform {

    public static final StakeoutRawDataDecoder$decode$position$1 INSTANCE;

    @Override
    public Object apply(Object value) {
        JSONArray array = (JSONArray)value;
        // Missing or non-numeric elements become NaN; for example, [1, 2] gives NaN as the third
        // argument.
        return new LlhPosition(array.optDouble(0), array.optDouble(1), array.optDouble(2));
    }

    public StakeoutRawDataDecoder$decode$position$1() {
        super(1);
    }

    static {
        StakeoutRawDataDecoder$decode$position$1 instance = new StakeoutRawDataDecoder$decode$position$1();
        INSTANCE = instance;
    }
}
