package com.rentevik.reachview3;

/**
 * A measurement component that hands out the measurement log (Gateway, AnalyticsService), as the
 * log's writers (LoggingExceptionHandler) ask for it.
 */
public interface Reporter {
    MeasurementLog getLog();
}
