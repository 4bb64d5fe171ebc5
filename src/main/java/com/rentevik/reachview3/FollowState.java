/*
 * Two-value enum distinguishing idle from following.
 */
package com.rentevik.reachview3;

public enum FollowState {
    IDLE,
    FOLLOWING;

    private FollowState() {
    }
}
