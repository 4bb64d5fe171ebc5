package com.rentevik.reachview3;

/**
 * Helpers for measurement log lines.
 */
public final class AnalyticsLog {
    private AnalyticsLog() {
    }

    /**
     * The app id as it appears in a log line.
     */
    public static Object appIdTag(String appId) {
        return appId == null ? null : "appId:" + appId;
    }
}
