/*
 * A status event that adds an error code, a timestamp and a message to the origin id and source
 * passed to StatusEvent.
 */
package com.rentevik.reachview3;

public final class TimedErrorCode extends StatusEvent {

    public final String message;
    public final int errorCode;
    public final long timestamp;

    public TimedErrorCode(int originId, String source, int errorCode, long timestamp, String message) {
        super(originId, source);
        this.errorCode = errorCode;
        this.timestamp = timestamp;
        this.message = message;
    }
}
