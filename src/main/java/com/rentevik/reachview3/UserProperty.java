package com.rentevik.reachview3;

/**
 * A conditional user property sent to the measurement service, for the app named by appId.
 */
public final class UserProperty {
    public final String appId;

    public UserProperty(String appId) {
        this.appId = appId;
    }
}
