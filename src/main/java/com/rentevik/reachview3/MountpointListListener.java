package com.rentevik.reachview3;

import org.json.JSONObject;

/**
 * Takes the receiver's reply to a mountpoint list request.
 */
public interface MountpointListListener {
    void onResponse(JSONObject root);
}
