/*
 * Stand-in for Play Core's AppUpdateInfo (obfuscated in the app as rc2; Play Core is not
 * served): the update availability of the app, as UpdateAvailability codes.
 */
package com.rentevik.reachview3;

public final class rc2 {
    public static final int UPDATE_NOT_AVAILABLE = 1;
    public static final int UPDATE_AVAILABLE = 2;
    public static final int DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS = 3;

    public final int updateAvailability;

    public rc2(int updateAvailability) {
        this.updateAvailability = updateAvailability;
    }

    public int updateAvailability() {
        return updateAvailability;
    }

    /** Whether an update of the given AppUpdateType (0 flexible, 1 immediate) may start. */
    public boolean isUpdateTypeAllowed(int updateType) {
        return updateAvailability == UPDATE_AVAILABLE;
    }
}
