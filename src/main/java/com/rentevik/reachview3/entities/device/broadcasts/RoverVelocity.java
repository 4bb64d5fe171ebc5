/*
 * Mutable east, north and up velocity components with value equality, hashing and text form.
 */
package com.rentevik.reachview3.entities.device.broadcasts;

import com.rentevik.reachview3.StringBuilders;

public final class RoverVelocity {
    public double east;

    public double north;

    public double up;

    public String toString() {
        return StringBuilders.of("RoverVelocity(east=").append(this.east).append(", north=").append(this.north).append(", up=").append(this.up).append(")").toString();
    }

    public int hashCode() {
        // With east, north and up all 0.0, each Double.hashCode is 0, so the result is 0. -0.0
        // hashes differently from 0.0, which matches equals telling them apart through
        // Double.compare.
        return (Double.hashCode(this.east) * 31 + Double.hashCode(this.north)) * 31 + Double.hashCode(this.up);
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RoverVelocity) {
                if (Double.compare(this.east, ((RoverVelocity)other).east) == 0 && Double.compare(this.north, ((RoverVelocity)other).north) == 0 && Double.compare(this.up, ((RoverVelocity)other).up) == 0) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
