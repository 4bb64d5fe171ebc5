/*
 * Binds a logger backend to a fixed level and two flags, so each call supplies only a message
 * format and up to three arguments. Argument slots a call does not fill are sent to the backend as
 * null.
 */
package com.rentevik.reachview3;

public final class TaggedLogger {
    public final boolean enabled;
    public final int level;
    public final LoggerBackend logger;
    public final boolean verbose;

    /**
     * The booleans are stored in argument order: the first as enabled, the second as verbose.
     */
    public TaggedLogger(LoggerBackend logger, int i, boolean z, boolean z2) {
        this.logger = logger;
        this.level = i;
        this.enabled = z;
        this.verbose = z2;
    }

    public final void log(String messageFormat) {
        // All three argument slots go to the backend as null; what it does with placeholders that
        // have no value is up to it.
        this.logger.write(this.level, this.enabled, this.verbose, messageFormat, null, null, null);
    }

    public final void log(String messageFormat, Object obj) {
        this.logger.write(this.level, this.enabled, this.verbose, messageFormat, obj, null, null);
    }

    public final void log(String messageFormat, Object obj, Object obj2) {
        this.logger.write(this.level, this.enabled, this.verbose, messageFormat, obj, obj2, null);
    }

    public final void log(String messageFormat, Object obj, Object obj2, Object obj3) {
        this.logger.write(this.level, this.enabled, this.verbose, messageFormat, obj, obj2, obj3);
    }

    // The callers' other names for log.
    public final void write(String messageFormat) {
        log(messageFormat);
    }

    public final void write(String messageFormat, Object obj) {
        log(messageFormat, obj);
    }

    /**
     * Behaves exactly like write(String, Object).
     */
    public final void logWithValue(String messageFormat, Object obj) {
        log(messageFormat, obj);
    }

    /**
     * Passes its three arguments in the same order as the three-argument log.
     */
    public final void logWithError(String messageFormat, Object obj, Object obj2, Object obj3) {
        log(messageFormat, obj, obj2, obj3);
    }
}
