package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.stakeout.StakeoutData;
import com.rentevik.reachview3.entities.device.stakeout.StakeoutRawDataDecoder;

import org.json.JSONObject;

/**
 * The stakeout status of the receiver (or of the demo device): each broadcast is decoded and
 * published on stakeoutData.
 */
public final class DataSource implements StakeoutRawDataHandler, StakeoutRawDataListener {
    public final ApiService apiService;
    public final ActionBus<StakeoutData> stakeoutData = new ActionBus<>();

    public DataSource(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public void consume(JSONObject json) {
        this.stakeoutData.post(StakeoutRawDataDecoder.INSTANCE.decode(json));
    }

    @Override
    public void update(JSONObject json) {
        consume(json);
    }
}
