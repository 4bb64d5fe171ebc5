/*
 * Value object for one collected point: twelve public final fields, all reference types so any may
 * be null, set once by a constructor that checks nothing. The second constructor turns a bit mask
 * into nulls and then delegates to the first, so both end in the same assignments.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.collector.CollectorData;
import com.rentevik.reachview3.entities.survey.BasePosition;
import com.rentevik.reachview3.entities.survey.RMSE;

import java.util.Date;

/**
 * A point as the collector has it: the averaged (or current) position, the collector's snapshot,
 * the solution, RMSE, when it was taken and collected, the base and baseline, the number of
 * samples, the PDOP and the collection time.
 */
public final class CollectedPoint {
    public final PointLocation position;
    public final CollectorData statistics;
    public final SolutionStatus2 solutionStatus;
    public final RMSE rmse;
    public final Date entryDate;
    public final Date startDate;
    public final Date endDate;
    public final BasePosition basePosition;
    /**
     * Boxed, as are numberOfSatellites and estimatedPrecision, so null is possible and unboxing a
     * null value would throw NullPointerException.
     */
    public final Double offset;
    public final Integer numberOfSatellites;
    public final Double estimatedPrecision;
    public final CollectionTime time;

    /**
     * Stores every argument as given, nulls included; Date arguments are kept by reference, so
     * later changes to them show through.
     */
    public CollectedPoint(PointLocation position, CollectorData statistics, SolutionStatus2 solutionStatus, RMSE rmse, Date entryDate,
                          Date startDate, Date endDate, BasePosition basePosition, Double offset, Integer numberOfSatellites,
                          Double estimatedPrecision, CollectionTime time) {
        this.position = position;
        this.statistics = statistics;
        this.solutionStatus = solutionStatus;
        this.rmse = rmse;
        this.entryDate = entryDate;
        this.startDate = startDate;
        this.endDate = endDate;
        this.basePosition = basePosition;
        this.offset = offset;
        this.numberOfSatellites = numberOfSatellites;
        this.estimatedPrecision = estimatedPrecision;
        this.time = time;
    }

    /** Bit n of mask leaves argument n at its default, null. */
    public CollectedPoint(PointLocation position, CollectorData statistics, SolutionStatus2 solutionStatus, RMSE rmse, Date entryDate,
                          Date startDate, Date endDate, BasePosition basePosition, Double offset, Integer numberOfSatellites,
                          Double estimatedPrecision, CollectionTime time, int mask) {
        // Each argument has its own bit, 1 for position up to 2048 for time. Example: mask 9 (1 +
        // 8) nulls position and rmse and passes the other ten through; mask 0 changes nothing, and
        // bits above 2048 are ignored.
        this((mask & 1) != 0 ? null : position, (mask & 2) != 0 ? null : statistics, (mask & 4) != 0 ? null : solutionStatus,
                (mask & 8) != 0 ? null : rmse, (mask & 16) != 0 ? null : entryDate, (mask & 32) != 0 ? null : startDate,
                (mask & 64) != 0 ? null : endDate, (mask & 128) != 0 ? null : basePosition, (mask & 256) != 0 ? null : offset,
                (mask & 512) != 0 ? null : numberOfSatellites, (mask & 1024) != 0 ? null : estimatedPrecision,
                (mask & 2048) != 0 ? null : time);
    }
}
