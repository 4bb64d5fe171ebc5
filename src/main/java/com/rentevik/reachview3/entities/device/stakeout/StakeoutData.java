/*
 * Holds one decoded snapshot of stakeout state: the position status, the distance guidance, the
 * current and target positions, an optional heading and a running flag. The decoder builds
 * instances from a broadcast, and they are immutable, with equality, hashing and text derived from
 * all six fields. isPositionValid combines the running flag with the position status to decide
 * whether the current position can be used.
 */
package com.rentevik.reachview3.entities.device.stakeout;

import com.rentevik.reachview3.Equality;
import com.rentevik.reachview3.LlhPosition;
import com.rentevik.reachview3.StringBuilders;

public final class StakeoutData {
    public final StakeoutPositionStatus positionStatus;
    public final StakeoutGuidance distance;
    public final LlhPosition position;
    public final LlhPosition pointToStakeout;
    public final Double heading;
    public final boolean running;

    public StakeoutData(StakeoutPositionStatus positionStatus, StakeoutGuidance distance, LlhPosition position, LlhPosition pointToStakeout, Double heading, boolean running) {
        this.positionStatus = positionStatus;
        this.distance = distance;
        this.position = position;
        this.pointToStakeout = pointToStakeout;
        this.heading = heading;
        this.running = running;
    }

    /**
     * Returns true only when stakeout is running, a status is present, and that status is neither
     * missing nor outdated. For example, running with status (missing=false, outdated=true) gives
     * false, and a null status gives false whatever the flag.
     */
    public final boolean isPositionValid() {
        StakeoutPositionStatus status;
        if (this.running) {
            status = this.positionStatus;
            if (status != null && !status.missing && !status.outdated) {
                return true;
            }
        }

        return false;
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public StakeoutData(StakeoutPositionStatus positionStatus, StakeoutGuidance distance, LlhPosition position, LlhPosition pointToStakeout, Double heading, boolean running, int mask) {
        // Bits map in argument order: 1 positionStatus, 2 distance, 4 position, 8 pointToStakeout,
        // 16 heading, 32 running. A mask of 5 nulls positionStatus and position and keeps the
        // rest.
        this((mask & 1) != 0 ? null : positionStatus,
                (mask & 2) != 0 ? null : distance,
                (mask & 4) != 0 ? null : position,
                (mask & 8) != 0 ? null : pointToStakeout,
                (mask & 16) != 0 ? null : heading,
                (mask & 32) != 0 ? false : running);
    }

    public StakeoutData() {
        // A mask of 63 sets all six bits, so every field ends up null and running ends up false,
        // whatever arguments are passed here.
        this((StakeoutPositionStatus)null, (StakeoutGuidance)null, (LlhPosition)null, (LlhPosition)null, (Double)null, false, 63);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof StakeoutData) {
                StakeoutData data = (StakeoutData) other;
                if (Equality.areEqual(this.positionStatus, data.positionStatus) && Equality.areEqual(this.distance, data.distance) && Equality.areEqual(this.position, data.position) && Equality.areEqual(this.pointToStakeout, data.pointToStakeout) && Equality.areEqual(this.heading, data.heading) && this.running == data.running) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        StakeoutPositionStatus status = this.positionStatus;
        // Folds the fields in declaration order with the multiplier 31, using 0 for a null field.
        // With every field null the result is 1 when running is true and 0 when it is false.
        int result = (status != null ? status.hashCode() : 0) * 31;
        StakeoutGuidance guidance = this.distance;
        int hash = (result + (guidance != null ? guidance.hashCode() : 0)) * 31;
        LlhPosition point = this.position;
        hash = (hash + (point != null ? point.hashCode() : 0)) * 31;
        point = this.pointToStakeout;
        hash = (hash + (point != null ? point.hashCode() : 0)) * 31;
        Double headingValue = this.heading;
        hash = (hash + (headingValue != null ? headingValue.hashCode() : 0)) * 31;
        int runningHash = this.running ? 1 : 0;

        return hash + runningHash;
    }

    @Override
    public String toString() {
        return StringBuilders.finishWithBoolean(StringBuilders.builderOf("StakeoutData(positionStatus=").append(this.positionStatus).append(", distance=").append(this.distance).append(", position=").append(this.position).append(", pointToStakeout=").append(this.pointToStakeout).append(", heading=").append(this.heading).append(", running="), this.running, ")");
    }
}
