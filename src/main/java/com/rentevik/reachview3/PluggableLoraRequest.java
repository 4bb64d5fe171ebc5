package com.rentevik.reachview3;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Asks the receiver whether a pluggable LoRa module is present: GET /lora/state/, whose body is
 * {"connected": true|false}; a missing key reads as false.
 */
public final class PluggableLoraRequest extends LambdaBase implements Consumer1 {
    public static final PluggableLoraRequest INSTANCE = new PluggableLoraRequest();

    public PluggableLoraRequest() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        DeviceApi api = (DeviceApi) o;
        return api.getLoraState().map(new Mapper<ConfigurationSnapshotBase, Boolean>() {
            @Override
            public Boolean apply(ConfigurationSnapshotBase body) {
                try {
                    return new JSONObject(body.string()).optBoolean("connected");
                } catch (IOException | JSONException e) {
                    throw new IllegalStateException("Unreadable LoRa state", e);
                }
            }
        });
    }
}
