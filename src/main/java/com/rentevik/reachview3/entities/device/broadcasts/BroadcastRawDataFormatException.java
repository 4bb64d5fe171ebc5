/*
 * A checked exception that only forwards its message to Exception, so callers must catch or
 * declare it.
 */
package com.rentevik.reachview3.entities.device.broadcasts;

public final class BroadcastRawDataFormatException extends Exception {
    public BroadcastRawDataFormatException(String errorMessage) {
        super(errorMessage);
    }
}
