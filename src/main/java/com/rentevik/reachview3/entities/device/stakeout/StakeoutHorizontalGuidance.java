/*
 * Holds the single horizontal guidance value decoded from the "horizontal" key.
 */
package com.rentevik.reachview3.entities.device.stakeout;

public final class StakeoutHorizontalGuidance implements DimensionGuidance {
    public final double value;

    public StakeoutHorizontalGuidance(double value) {
        this.value = value;
    }
}
