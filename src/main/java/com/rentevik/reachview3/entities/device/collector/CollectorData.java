/*
 * Holds one immutable snapshot of a collector's state: averaged position, solution status, start
 * and end dates, completion and running flags, projection, error, timing, base position, baseline
 * and sample count. The decoder in this document builds it from a JSON object, and every field
 * except the two booleans may hold null. equals, hashCode and toString all cover the same twelve
 * fields in the same order.
 */
package com.rentevik.reachview3.entities.device.collector;

import com.rentevik.reachview3.Equality2;
import com.rentevik.reachview3.LlhPosition;
import com.rentevik.reachview3.CollectionTime;
import com.rentevik.reachview3.SolutionStatus2;
import com.rentevik.reachview3.entities.survey.BasePosition;
import com.rentevik.reachview3.entities.survey.RMSE;

import java.util.Date;

public final class CollectorData {
    /**
     * Set from the constructor's llhPosition argument; the decoder fills it from the "projected
     * mean" array and passes a null height when the height is not finite.
     */
    public final LlhPosition mean;
    public final SolutionStatus2 solutionStatus;
    /**
     * Null when the source had no numeric start time; the decoder turns seconds into milliseconds
     * before building the Date.
     */
    public final Date collectionStart;
    public final Date collectionEnd;
    public final boolean complete;
    public final String projection;
    public final RMSE rmse;
    public final boolean running;
    /**
     * Set from the constructor's collectionTime argument, carrying the current and required values
     * the decoder read.
     */
    public final CollectionTime time;
    public final BasePosition basePosition;
    /**
     * Boxed so that a missing or non-finite baseline can be null rather than a number.
     */
    public final Double baseline;
    /**
     * Boxed: null means there was no sample count object, while 0 can come from an object that
     * lacks a current value.
     */
    public final Integer samplesCount;

    /**
     * Copies each argument into its field; nothing is checked, copied or defaulted here.
     */
    public CollectorData(LlhPosition llhPosition, SolutionStatus2 solutionStatus, Date collectionStart, Date collectionEnd, boolean complete, String projection, RMSE rmse, boolean running, CollectionTime collectionTime, BasePosition basePosition, Double baseline, Integer samplesCount) {
        this.mean = llhPosition;
        this.solutionStatus = solutionStatus;
        this.collectionStart = collectionStart;
        this.collectionEnd = collectionEnd;
        this.complete = complete;
        this.projection = projection;
        this.rmse = rmse;
        this.running = running;
        this.time = collectionTime;
        this.basePosition = basePosition;
        this.baseline = baseline;
        this.samplesCount = samplesCount;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true before any field is compared.
        if (this == other) return true;
        // instanceof is false for null, so equals(null) returns false.
        if (!(other instanceof CollectorData)) return false;
        CollectorData collectorData = (CollectorData) other;

        // All twelve fields must match; the two booleans compare with == and the rest through
        // Equality2.areEqual.
        return ((Equality2.areEqual(mean, collectorData.mean))
                && (Equality2.areEqual(solutionStatus, collectorData.solutionStatus))
                && (Equality2.areEqual(collectionStart, collectorData.collectionStart))
                && (Equality2.areEqual(collectionEnd, collectorData.collectionEnd))
                && (complete == collectorData.complete)
                && (Equality2.areEqual(projection, collectorData.projection))
                && (Equality2.areEqual(rmse, collectorData.rmse))
                && (running == collectorData.running)
                && (Equality2.areEqual(time, collectorData.time))
                && (Equality2.areEqual(basePosition, collectorData.basePosition))
                && (Equality2.areEqual(baseline, collectorData.baseline))
                && (Equality2.areEqual(samplesCount, collectorData.samplesCount)));
    }

    @Override
    public int hashCode() {
        // Folds the fields in the equals order, multiplying by 31 at each step; a null field adds
        // 0 and a boolean adds 1 or 0, so an instance whose fields are all null or false hashes to
        // 0.
        int result = mean != null ? mean.hashCode() : 0;
        result = 31 * result + (solutionStatus != null ? solutionStatus.hashCode() : 0);
        result = 31 * result + (collectionStart != null ? collectionStart.hashCode() : 0);
        result = 31 * result + (collectionEnd != null ? collectionEnd.hashCode() : 0);
        result = 31 * result + (complete ? 1 : 0);
        result = 31 * result + (projection != null ? projection.hashCode() : 0);
        result = 31 * result + (rmse != null ? rmse.hashCode() : 0);
        result = 31 * result + (running ? 1 : 0);
        result = 31 * result + (time != null ? time.hashCode() : 0);
        result = 31 * result + (basePosition != null ? basePosition.hashCode() : 0);
        result = 31 * result + (baseline != null ? baseline.hashCode() : 0);
        result = 31 * result + (samplesCount != null ? samplesCount.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists every field by name; dates print through Date.toString and null fields print as
        // null.
        return "CollectorData(mean=" + mean + ", solutionStatus=" + solutionStatus + ", collectionStart=" + collectionStart + ", collectionEnd=" + collectionEnd + ", complete=" + complete + ", projection=" + projection + ", rmse=" + rmse + ", running=" + running + ", time=" + time + ", basePosition=" + basePosition + ", baseline=" + baseline + ", samplesCount=" + samplesCount + ')';
    }
}
