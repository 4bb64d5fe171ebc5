/*
 * Maps a battery JSON object to a BatteryStatus; a missing "State of charge" gives 0 and a missing
 * "Charging" gives false.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.broadcasts.BatteryStatus;

import org.json.JSONObject;

public final class BatteryStatusParser<T, R> implements Mapper {
    public static final BatteryStatusParser INSTANCE = new BatteryStatusParser<>();

    @Override
    public Object apply(Object o) {
        JSONObject jsonObject = (JSONObject) o;
        return new BatteryStatus(jsonObject.optInt("State of charge", 0), jsonObject.optBoolean("Charging", false));
    }
}
