package com.rentevik.reachview3;

/**
 * Where a TaggedLogger writes its lines: the level, the logger's two flags, the message and up to
 * three values (null for an unused slot). MeasurementLog is the measurement code's backend.
 */
public interface LoggerBackend {
    void write(int level, boolean enabled, boolean verbose, String message, Object first, Object second, Object third);
}
