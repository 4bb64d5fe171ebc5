package com.rentevik.reachview3;

/** The receiver sheet's "open in browser" becomes ScannerIntent.OpenInBrowser. */
public final class SelectDeviceMapper implements Mapper {
    public static final SelectDeviceMapper INSTANCE = new SelectDeviceMapper();

    @Override
    public Object apply(Object event) {
        return ScannerIntent.OpenInBrowser.INSTANCE;
    }
}
