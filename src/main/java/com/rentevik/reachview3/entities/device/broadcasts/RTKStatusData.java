/*
 * A mutable holder for RTK solution details that Gson fills through the SerializedName keys, with
 * value equality over all six fields. The solution status is kept as raw text and is turned into a
 * SolutionStatus2 only when getSolutionStatus is called.
 */
package com.rentevik.reachview3.entities.device.broadcasts;

import com.rentevik.reachview3.Equality2;
import com.google.gson.annotations.SerializedName;
import com.rentevik.reachview3.SolutionStatus2;
import com.rentevik.reachview3.StringBuilders;

public final class RTKStatusData {
    @SerializedName("age_of_differential")
    public double ageOfDifferential;

    @SerializedName("baseline_length")
    public double baseline;

    /**
     * A boxed Float, so the field can stay null, and hashCode then maps it to 0.
     */
    @SerializedName("ambiguity_resolution_ratio")
    public Float ambiguityResolutionRatio;

    @SerializedName("dilution_of_precision")
    public DOP dop;

    @SerializedName("positioning_mode")
    public String positioningMode;

    @SerializedName("solution_status")
    public String solutionStatusString;

    /**
     * Parses the stored string on every call without caching, so a change to solutionStatusString
     * shows up at once. What comes back for null or unknown text is decided by SolutionStatus2.
     */
    public final SolutionStatus2 getSolutionStatus() {
        return SolutionStatus2.Companion.parse(this.solutionStatusString);
    }

    public String toString() {
        return StringBuilders.finishWithString(StringBuilders.of("RTKStatusData(ageOfDifferential=").append(this.ageOfDifferential)
                .append(", ambiguityResolutionRatio=").append(this.ambiguityResolutionRatio).append(", baseline=")
                .append(this.baseline).append(", dop=").append(this.dop).append(", positioningMode=").append(this.positioningMode)
                .append(", solutionStatusString="), this.solutionStatusString, ")");
    }

    public int hashCode() {
        // The hash order is ageOfDifferential, ambiguityResolutionRatio, baseline, dop,
        // positioningMode, solutionStatusString. toString and equals use the same order, which is
        // not the declaration order. Null references contribute 0.
        return ((((Double.hashCode(this.ageOfDifferential) * 31 + (this.ambiguityResolutionRatio != null ? this.ambiguityResolutionRatio.hashCode() : 0)) * 31 + Double.hashCode(this.baseline)) * 31 + (this.dop != null ? this.dop.hashCode() : 0)) * 31 + (this.positioningMode != null ? this.positioningMode.hashCode() : 0)) * 31 + (this.solutionStatusString != null ? this.solutionStatusString.hashCode() : 0);
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RTKStatusData) {
                // Doubles use Double.compare, so NaN matches NaN. Because the fields are mutable,
                // changing one after the object is stored in a hash-based collection changes its
                // hash.
                if (Double.compare(this.ageOfDifferential, ((RTKStatusData)other).ageOfDifferential) == 0 && Equality2.areEqual(this.ambiguityResolutionRatio, ((RTKStatusData)other).ambiguityResolutionRatio) && Double.compare(this.baseline, ((RTKStatusData)other).baseline) == 0 && Equality2.areEqual(this.dop, ((RTKStatusData)other).dop) && Equality2.areEqual(this.positioningMode, ((RTKStatusData)other).positioningMode) && Equality2.areEqual(this.solutionStatusString, ((RTKStatusData)other).solutionStatusString)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
