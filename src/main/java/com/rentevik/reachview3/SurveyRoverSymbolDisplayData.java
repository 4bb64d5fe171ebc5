/*
 * Value holder pairing a survey mode with a solution status. Two instances are equal when both
 * fields match under null-tolerant comparison, and hashCode and toString are built from the same
 * two fields.
 */
package com.rentevik.reachview3;

public final class SurveyRoverSymbolDisplayData {
    public final SurveyMode surveyingMode;
    public final SolutionStatus2 solutionStatus;

    public SurveyRoverSymbolDisplayData(SurveyMode surveyingMode, SolutionStatus2 solutionStatus) {
        this.surveyingMode = surveyingMode;
        this.solutionStatus = solutionStatus;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof SurveyRoverSymbolDisplayData) {
                SurveyRoverSymbolDisplayData data = (SurveyRoverSymbolDisplayData)other;
                if (Intrinsics.areEqual(this.surveyingMode, data.surveyingMode) && Intrinsics.areEqual(this.solutionStatus, data.solutionStatus)) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public int hashCode() {
        SurveyMode mode = this.surveyingMode;
        // A null field hashes as 0. For example, a mode hash of 3 and a status hash of 5 give 3 *
        // 31 + 5 = 98, while two null fields give 0.
        int result = (mode != null ? mode.hashCode() : 0) * 31;
        SolutionStatus2 status = this.solutionStatus;
        return result + (status != null ? status.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SurveyRoverSymbolDisplayData(surveyingMode=" + this.surveyingMode + ", solutionStatus=" + this.solutionStatus + ")";
    }
}
