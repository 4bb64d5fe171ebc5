/*
 * Pairs the horizontal and vertical guidance read from the "distance" object; either part holds
 * NaN when its key is absent.
 */
package com.rentevik.reachview3.entities.device.stakeout;

public final class StakeoutGuidance {
    public final StakeoutHorizontalGuidance horizontal;
    public final StakeoutVerticalGuidance elevation;

    public StakeoutGuidance(StakeoutHorizontalGuidance horizontal, StakeoutVerticalGuidance elevation) {
        this.horizontal = horizontal;
        this.elevation = elevation;
    }
}
