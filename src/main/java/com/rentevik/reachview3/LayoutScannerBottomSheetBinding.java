/*
 * Holds the views of the scanner's bottom sheet for a selected device: its name and the disconnect
 * and open-in-browser actions. The constructor only stores views found by its caller and checks
 * none of them for null.
 */
package com.rentevik.reachview3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binds layout_scanner_bottom_sheet (BottomSheetBinder looks the views up).
 */
public final class LayoutScannerBottomSheetBinding implements ViewBinding {
    public final LinearLayout root;

    public final TextView selectedDeviceDisconnect;

    public final TextView selectedDeviceName;

    public final TextView selectedDeviceOpenInBrowser;

    public LayoutScannerBottomSheetBinding(LinearLayout root, TextView selectedDeviceDisconnect,
            TextView selectedDeviceName, TextView selectedDeviceOpenInBrowser) {
        this.root = root;
        this.selectedDeviceDisconnect = selectedDeviceDisconnect;
        this.selectedDeviceName = selectedDeviceName;
        this.selectedDeviceOpenInBrowser = selectedDeviceOpenInBrowser;
    }

    /**
     * The linear layout given as root, returned unchanged.
     */
    public LinearLayout getRoot() {
        return root;
    }
}
