package com.rentevik.reachview3;

import org.json.JSONObject;

/**
 * Takes the modem information of the (demo) receiver as JSON ({"state", "current_mode", "rssi"}).
 */
public interface ConfigSink {
    void consume(JSONObject json);
}
