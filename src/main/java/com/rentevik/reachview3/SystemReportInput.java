package com.rentevik.reachview3;

import org.json.JSONObject;

/**
 * Takes the receiver's replies to the "full_system_report" task: {"state": "in_progress" or
 * "completed", "progress", "payload"}.
 */
public interface SystemReportInput {
    void onResponse(JSONObject reply);
}
