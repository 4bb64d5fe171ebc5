package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.report.FullSystemReportState;

import org.json.JSONObject;

/**
 * Routes the receiver's "event" messages: replies to the "full_system_report" task go to the
 * system report, the other task replies (they carry a "state") to the mountpoint list, and named
 * status messages ({"name", "payload"}: base_status, rtk_status...) to the status router.
 */
public final class ReportCallbacks implements JsonCallback2 {
    public static final String FULL_SYSTEM_REPORT = "full_system_report";

    public final SystemReportInput report;
    public final MountpointListListener mountpoints;
    public final JsonCallback statuses;

    public ReportCallbacks(SystemReportInput report, MountpointListListener mountpoints, JsonCallback statuses) {
        this.report = report;
        this.mountpoints = mountpoints;
        this.statuses = statuses;
    }

    @Override
    public void onResponse(JSONObject response) {
        if (FULL_SYSTEM_REPORT.equals(response.optString("name"))) {
            this.report.onResponse(response);
        } else if (response.has(FullSystemReportState.STATE)) {
            this.mountpoints.onResponse(response);
        } else {
            this.statuses.onJsonReceived(response);
        }
    }
}
