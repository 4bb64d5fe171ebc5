/*
 * Maps every input to ScannerAction.Disconnect; the input is never read, so the upstream selection
 * of events decides when it fires.
 */
package com.rentevik.reachview3;

/**
 * The user's disconnect choice becomes ScannerAction.Disconnect.
 */
public final class ScannerEventActionMapper implements Mapper {
    public static final ScannerEventActionMapper INSTANCE = new ScannerEventActionMapper();

    @Override
    public Object apply(Object event) {
        return ScannerAction.Disconnect.INSTANCE;
    }
}
