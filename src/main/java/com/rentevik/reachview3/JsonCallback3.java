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
}
