package com.rentevik.reachview3;

import org.json.JSONObject;

/**
 * Where the receiver's raw broadcasts go: its status ("status broadcast") and its battery status
 * ("battery status broadcast") as JSON.
 */
public interface DeviceStatusListener {
    EventChannel2<JSONObject> getStatus();

    EventChannel2<JSONObject> getBatteryStatus();
}
