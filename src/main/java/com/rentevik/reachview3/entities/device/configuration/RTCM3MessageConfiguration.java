/*
 * Holds a mutable enabled flag and frequency value, with equality, hashing and text form based on
 * both.
 */
package com.rentevik.reachview3.entities.device.configuration;

import com.rentevik.reachview3.StringBuilders;

public final class RTCM3MessageConfiguration {

    public boolean enabled;
    public double frequency;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RTCM3MessageConfiguration)) {
            return false;
        }
        RTCM3MessageConfiguration other = (RTCM3MessageConfiguration) o;
        // Double.compare makes NaN equal to NaN and 0.0 differ from -0.0, which matches
        // Double.hashCode below, so equal objects hash alike.
        return enabled == other.enabled && Double.compare(frequency, other.frequency) == 0;
    }

    @Override
    public int hashCode() {
        // Both fields are mutable, so changing one after storing the object in a hash-based
        // collection changes its hash.
        return (enabled ? 1 : 0) * 31 + Double.hashCode(frequency);
    }

    @Override
    public String toString() {
        return StringBuilders.builder("RTCM3MessageConfiguration(enabled=").append(enabled)
                .append(", frequency=").append(frequency).append(")").toString();
    }
}
