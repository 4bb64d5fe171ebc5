package com.rentevik.reachview3;

/**
 * The "refresh" link of the receiver list: IDLE can be tapped, REFRESHING while a discovery runs,
 * DISABLED while a receiver is being connected.
 */
public enum RefreshState {
    IDLE,
    REFRESHING,
    DISABLED
}
