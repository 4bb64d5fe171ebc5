/*
 * A mutable container that combines position data from the position key with a velocity and a
 * nullable heading. Equality and hashing cover all three fields in that order.
 */
package com.rentevik.reachview3.entities.device.broadcasts;

import com.rentevik.reachview3.Equality2;
import com.google.gson.annotations.SerializedName;
import com.rentevik.reachview3.StringBuilders;

public final class RoverStatusData {
    @SerializedName("position")
    public RoverPositionData positionData;

    public RoverVelocity velocity;

    /**
     * A boxed Double, so a heading can be absent; hashCode uses 0 in that case.
     */
    public Double heading;

    public String toString() {
        return StringBuilders.of("RoverStatusData(positionData=").append(this.positionData).append(", velocity=").append(this.velocity).append(", heading=").append(this.heading).append(")").toString();
    }

    public int hashCode() {
        // A 31-fold hash over positionData, velocity and heading, where each null contributes 0.
        return ((this.positionData != null ? this.positionData.hashCode() : 0) * 31 + (this.velocity != null ? this.velocity.hashCode() : 0)) * 31 + (this.heading != null ? this.heading.hashCode() : 0);
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RoverStatusData) {
                if (Equality2.areEqual(this.positionData, ((RoverStatusData)other).positionData) && Equality2.areEqual(this.velocity, ((RoverStatusData)other).velocity) && Equality2.areEqual(this.heading, ((RoverStatusData)other).heading)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
