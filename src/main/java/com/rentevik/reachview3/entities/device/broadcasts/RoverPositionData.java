/*
 * Wraps one RoverPosition that Gson reads from the llh key, and hands hashing and equality to it.
 */
package com.rentevik.reachview3.entities.device.broadcasts;

import com.rentevik.reachview3.Equality2;
import com.google.gson.annotations.SerializedName;
import com.rentevik.reachview3.StringBuilders;

public final class RoverPositionData {
    @SerializedName("llh")
    public RoverPosition roverPosition;

    public String toString() {
        return StringBuilders.of("RoverPositionData(roverPosition=").append(this.roverPosition).append(")").toString();
    }

    public int hashCode() {
        // The hash is the wrapped position's hash, or 0 when it is null.
        return this.roverPosition != null ? this.roverPosition.hashCode() : 0;
    }

    public boolean equals(Object other) {
        if (this != other) {
            return other instanceof RoverPositionData && Equality2.areEqual(this.roverPosition, ((RoverPositionData)other).roverPosition);
        } else {
            return true;
        }
    }
}
