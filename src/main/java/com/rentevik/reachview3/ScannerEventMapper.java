package com.rentevik.reachview3;

/**
 * The user chose to disconnect the selected receiver: the settings screen cancels.
 */
public final class ScannerEventMapper implements Mapper<Object, Object> {
    public static final ScannerEventMapper INSTANCE = new ScannerEventMapper();

    @Override
    public Object apply(Object event) {
        return ScanEvent.CancelEvent.INSTANCE;
    }
}
