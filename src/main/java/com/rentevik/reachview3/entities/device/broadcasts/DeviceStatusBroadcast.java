/*
 * Carries one immutable device status snapshot: rover position, three satellite counts, solution
 * status, and an optional base position, baseline and PDOP. The masked constructor resolves each
 * argument against a per-field default, and the no-argument constructor routes through it with
 * every bit set, so the defaults live in one place. equals, hashCode and toString cover all eight
 * fields in the same order.
 */
package com.rentevik.reachview3.entities.device.broadcasts;

import com.rentevik.reachview3.Equality2;
import com.rentevik.reachview3.LlhPosition;
import com.rentevik.reachview3.SolutionStatus2;
import com.rentevik.reachview3.StringBuilders;
import com.rentevik.reachview3.entities.survey.BasePosition;

/**
 * Device status information data class.
 *
 * @property baseline - length of base line (m)
 * @property solutionStatus - solution status
 * @property pdop - Position dilution of precision
 */
public final class DeviceStatusBroadcast {
    public final LlhPosition roverPosition;

    public final int satellitesCountBase;

    public final int satellitesCountRover;

    public final int satellitesCountValid;

    /**
     * Bit 0x10 of the masked constructor replaces it with SolutionStatus2.NONE. The public
     * constructor accepts null, which hashCode maps to 0.
     */
    public final SolutionStatus2 solutionStatus;

    public final BasePosition basePosition;

    /**
     * Boxed so that absence can be expressed. The masked constructor sets it to null when bit 0x40
     * is set.
     */
    public final Double baseline;

    /**
     * Nullable like baseline; bit 0x80 of the masked constructor clears it.
     */
    public final Double pdop;

    public DeviceStatusBroadcast(LlhPosition roverPosition, int satellitesCountBase, int satellitesCountRover, int satellitesCountValid, SolutionStatus2 solutionStatus, BasePosition basePosition, Double baseline, Double pdop) {
        this.roverPosition = roverPosition;
        this.satellitesCountBase = satellitesCountBase;
        this.satellitesCountRover = satellitesCountRover;
        this.satellitesCountValid = satellitesCountValid;
        this.solutionStatus = solutionStatus;
        this.basePosition = basePosition;
        this.baseline = baseline;
        this.pdop = pdop;
    }

    // Set bits of defaultsMask replace the matching argument with its default value.
    public DeviceStatusBroadcast(LlhPosition roverPosition, int satellitesCountBase, int satellitesCountRover,
            int satellitesCountValid, SolutionStatus2 solutionStatus, BasePosition basePosition, Double baseline,
            Double pdop, int defaultsMask) {
        // The bit layout follows parameter order. 0x01 is the rover position, which becomes an
        // LlhPosition of 0.0, 0.0 and null. 0x02, 0x04 and 0x08 are the base, rover and valid
        // satellite counts, which become 0. 0x10 is the solution status, which becomes NONE. 0x20,
        // 0x40 and 0x80 are the base position, baseline and pdop, which become null. For example,
        // mask 0x60 keeps everything passed except basePosition and baseline, which end up null.
        LlhPosition resolvedRoverPosition = (defaultsMask & 1) != 0 ? new LlhPosition(0.0, 0.0, null) : roverPosition;
        SolutionStatus2 resolvedSolutionStatus = (defaultsMask & 0x10) != 0 ? SolutionStatus2.NONE : solutionStatus;
        int resolvedCountBase = (defaultsMask & 2) != 0 ? 0 : satellitesCountBase;
        int resolvedCountRover = (defaultsMask & 4) != 0 ? 0 : satellitesCountRover;
        int resolvedCountValid = (defaultsMask & 8) != 0 ? 0 : satellitesCountValid;
        int basePositionDefault = defaultsMask & 0x20;
        int baselineDefault = defaultsMask & 0x40;
        int pdopDefault = defaultsMask & 0x80;
        this.roverPosition = resolvedRoverPosition;
        this.satellitesCountBase = resolvedCountBase;
        this.satellitesCountRover = resolvedCountRover;
        this.satellitesCountValid = resolvedCountValid;
        this.solutionStatus = resolvedSolutionStatus;
        this.basePosition = basePositionDefault != 0 ? null : basePosition;
        this.baseline = baselineDefault != 0 ? null : baseline;
        this.pdop = pdopDefault != 0 ? null : pdop;
    }

    public DeviceStatusBroadcast() {
        // 255 sets all eight bits, so every passed argument is discarded. The result has position
        // 0.0, 0.0, null, zero counts, NONE status and null optional fields.
        this(null, 0, 0, 0, null, null, null, null, 255);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DeviceStatusBroadcast) {
                DeviceStatusBroadcast broadcast = (DeviceStatusBroadcast) other;
                // Reference fields go through Equality2.areEqual and the three counts through ==;
                // all eight must match for the result to be true.
                if (Equality2.areEqual(roverPosition, broadcast.roverPosition)
                        && satellitesCountBase == broadcast.satellitesCountBase
                        && satellitesCountRover == broadcast.satellitesCountRover
                        && satellitesCountValid == broadcast.satellitesCountValid
                        && Equality2.areEqual(solutionStatus, broadcast.solutionStatus)
                        && Equality2.areEqual(basePosition, broadcast.basePosition)
                        && Equality2.areEqual(baseline, broadcast.baseline)
                        && Equality2.areEqual(pdop, broadcast.pdop)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        LlhPosition roverPosition = this.roverPosition;
        // A 31-fold hash in field order, where any null reference field contributes 0. It covers
        // the same fields that equals compares.
        int result = ((((roverPosition != null ? roverPosition.hashCode() : 0) * 31 + satellitesCountBase) * 31
                + satellitesCountRover) * 31 + satellitesCountValid) * 31;
        SolutionStatus2 solutionStatus = this.solutionStatus;
        result = (result + (solutionStatus != null ? solutionStatus.hashCode() : 0)) * 31;
        BasePosition basePosition = this.basePosition;
        result = (result + (basePosition != null ? basePosition.hashCode() : 0)) * 31;
        Double baseline = this.baseline;
        result = (result + (baseline != null ? baseline.hashCode() : 0)) * 31;
        Double pdop = this.pdop;
        return result + (pdop != null ? pdop.hashCode() : 0);
    }

    @Override
    public String toString() {
        return StringBuilders.of("DeviceStatusBroadcast(roverPosition=").append(roverPosition)
                .append(", satellitesCountBase=").append(satellitesCountBase)
                .append(", satellitesCountRover=").append(satellitesCountRover)
                .append(", satellitesCountValid=").append(satellitesCountValid)
                .append(", solutionStatus=").append(solutionStatus)
                .append(", basePosition=").append(basePosition)
                .append(", baseline=").append(baseline)
                .append(", pdop=").append(pdop).append(")").toString();
    }
}
