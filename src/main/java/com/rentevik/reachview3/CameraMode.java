package com.rentevik.reachview3;

/**
 * The map camera's mode under the name the stakeout camera updater reads it by (see FollowState).
 */
public final class CameraMode {
    public static final FollowState IDLE = FollowState.IDLE;
    public static final FollowState FOLLOWING = FollowState.FOLLOWING;

    private CameraMode() {
    }
}
