/*
 * Callback that receives a JSON object.
 */
package com.rentevik.reachview3;

import org.json.JSONObject;

public interface JsonCallback {
    void onJsonReceived(JSONObject json);
}
