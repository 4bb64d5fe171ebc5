package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.collector.CollectorData;
import com.rentevik.reachview3.entities.device.collector.CollectorRawDataDecoder;

import org.json.JSONObject;

/**
 * The collector status of the receiver (or of the demo device): each broadcast is decoded and
 * published on collectorData.
 */
public final class CollectorJsonHandler implements JsonCallback3, JsonReceiver {
    public final ActionBus<CollectorData> collectorData = new ActionBus<>();

    @Override
    public void onJson(JSONObject o) {
        this.collectorData.post(CollectorRawDataDecoder.INSTANCE.decode(o));
    }
}
