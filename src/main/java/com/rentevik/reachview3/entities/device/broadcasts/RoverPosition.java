/*
 * Pairs a nullable accuracy with nullable coordinates in mutable fields, and defines equality,
 * hashing and text over both.
 */
package com.rentevik.reachview3.entities.device.broadcasts;

import com.rentevik.reachview3.Equality2;
import com.rentevik.reachview3.LlhPosition;
import com.rentevik.reachview3.StringBuilders;

public final class RoverPosition {
    public RoverPositionAccuracy accuracy;

    public LlhPosition coordinates;

    public String toString() {
        return StringBuilders.of("RoverPosition(accuracy=").append(this.accuracy).append(", coordinates=").append(this.coordinates).append(")").toString();
    }

    public int hashCode() {
        // The accuracy hash is multiplied by 31 and the coordinates hash is added, with 0 for
        // either when null, so an object with both fields null hashes to 0.
        return (this.accuracy != null ? this.accuracy.hashCode() : 0) * 31 + (this.coordinates != null ? this.coordinates.hashCode() : 0);
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RoverPosition) {
                if (Equality2.areEqual(this.accuracy, ((RoverPosition)other).accuracy) && Equality2.areEqual(this.coordinates, ((RoverPosition)other).coordinates)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
