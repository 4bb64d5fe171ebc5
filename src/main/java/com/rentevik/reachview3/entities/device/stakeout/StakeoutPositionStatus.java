/*
 * Carries two flags, missing and outdated; either one being true makes
 * StakeoutData.isPositionValid return false.
 */
package com.rentevik.reachview3.entities.device.stakeout;

public final class StakeoutPositionStatus {
    public final boolean missing;
    public final boolean outdated;

    public StakeoutPositionStatus(boolean missing, boolean outdated) {
        this.missing = missing;
        this.outdated = outdated;
    }
}
