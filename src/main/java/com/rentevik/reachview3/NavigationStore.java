package com.rentevik.reachview3;

import org.json.JSONObject;

/**
 * Keeps the last modem information of the receiver ({"state", "current_mode", "rssi"}) for its
 * subscribers: the payload of its "modem_info" broadcasts, or the demo device's.
 */
public final class NavigationStore implements ConfigSink {
    public final ActionBus<JSONObject> modemInfo = new ActionBus<>();

    public final void update(JSONObject payload) {
        this.modemInfo.post(payload);
    }

    @Override
    public void consume(JSONObject json) {
        update(json);
    }
}
