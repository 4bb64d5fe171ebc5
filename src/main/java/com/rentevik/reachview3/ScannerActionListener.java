/*
 * Click listener for the two actions of the scanner bottom sheet. Code 0 publishes
 * SelectedDeviceOpenInBrowser and code 1 publishes SelectedDeviceDisconnect, each on the
 * fragment's lazily resolved event channel, and then dismisses the sheet. Any other code throws a
 * NullPointerException.
 */
package com.rentevik.reachview3;

import android.view.View;

import com.rentevik.reachview3.entities.device.DeviceScannerEvent;

public final class ScannerActionListener implements View.OnClickListener {
    public final int action;
    public final Object fragment;

    @Override
    public final void onClick(View view) {
        int action = this.action;
        if (action != 0) {
            if (action != 1) {
                throw null;
            }
            ((EventChannel2) ((ScannerBottomSheetFragment) this.fragment).eventBus.getValue())
                    .onNext(DeviceScannerEvent.SelectedDeviceDisconnect.INSTANCE);
            ((ScannerBottomSheetFragment) this.fragment).dismissDialog();
            return;
        }
        ((EventChannel2) ((ScannerBottomSheetFragment) this.fragment).eventBus.getValue())
                .onNext(DeviceScannerEvent.SelectedDeviceOpenInBrowser.INSTANCE);
        ((ScannerBottomSheetFragment) this.fragment).dismissDialog();
    }

    public ScannerActionListener(int action, Object fragment) {
        this.action = action;
        this.fragment = fragment;
    }
}
