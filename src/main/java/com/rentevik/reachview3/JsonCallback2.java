package com.rentevik.reachview3;

import org.json.JSONObject;

/**
 * Receives one JSON reply.
 */
public interface JsonCallback2 {
    void onResponse(JSONObject response);

    /**
     * The same as onResponse, under the name the socket handler calls.
     */
    default void update(JSONObject response) {
        onResponse(response);
    }
}
