package com.rentevik.reachview3;

/**
 * The app's metadata sent along with each measurement service call.
 */
public final class AppEventRecord {
    public final String appId;

    public AppEventRecord(String appId) {
        this.appId = appId;
    }
}
