package com.rentevik.reachview3;

/** A tap on the receiver list's "refresh" link becomes ScannerIntent.Refresh. */
public final class RefreshClickMapper implements Mapper {
    public static final RefreshClickMapper INSTANCE = new RefreshClickMapper();

    @Override
    public Object apply(Object click) {
        return ScannerIntent.Refresh.INSTANCE;
    }
}
