/*
 * Holds the signed vertical guidance value with a fixed tolerance of 0.05. absoluteValue strips
 * the sign, so -0.12 becomes 0.12.
 */
package com.rentevik.reachview3.entities.device.stakeout;

public final class StakeoutVerticalGuidance implements DimensionGuidance {
    public final double rawValue;

    public StakeoutVerticalGuidance(double rawValue) {
        this.rawValue = rawValue;
    }

    public double tolerance() {
        return 0.05d;
    }

    public double absoluteValue() {
        return Math.abs(this.rawValue);
    }
}
