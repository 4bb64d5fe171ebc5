package com.rentevik.reachview3;

import org.json.JSONObject;

/**
 * Takes stakeout status broadcasts: update from the receiver's socket, consume from the demo
 * streams.
 */
public interface StakeoutRawDataHandler {
    void consume(JSONObject json);

    void update(JSONObject json);
}
