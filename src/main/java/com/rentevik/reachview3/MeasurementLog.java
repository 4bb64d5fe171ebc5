package com.rentevik.reachview3;

import android.util.Log;

/**
 * The measurement log that Gateway and AnalyticsService write to.
 */
public final class MeasurementLog {
    public final LogLine verbose = new LogLine("FA", Log.VERBOSE);
    public final LogLine events = new LogLine("FA", Log.VERBOSE);
    public final LogLine error = new LogLine("FA", Log.ERROR);
}
