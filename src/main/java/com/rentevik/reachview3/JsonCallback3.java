package com.rentevik.reachview3;

import org.json.JSONObject;

/**
 * Interface definition for a 'simple' callback that returns only JSONObject.
 */
public interface JsonCallback3 {
    /**
     * Callback that returns JSONObject.
     * @param o the delivered JSONObject
     */
    void onJson(JSONObject o);

    /**
     * The same as onJson, under the names the socket handler and the demo streams call.
     */
    default void consume(JSONObject o) {
        onJson(o);
    }

    default void update(JSONObject o) {
        onJson(o);
    }
}
