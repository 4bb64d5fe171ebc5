/*
 * Click listener shared by the sheet's two close buttons and chosen by index: 0 and 1 both emit a
 * Close event on the owner's eventSubject and then dismiss it, matching handleBackPress.
 */
package com.rentevik.reachview3;

import android.view.View;

public final class DownloadClickListener implements View.OnClickListener {
    public final int index;
    /**
     * Must be a DeviceLogsDownloaderBottomSheet, since onClick casts it.
     */
    public final Object owner;

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                ((DeviceLogsDownloaderBottomSheet) this.owner).eventSubject
                        .emit(DeviceLogsEvent.Close.INSTANCE);
                ((DeviceLogsDownloaderBottomSheet) this.owner).dismiss();
                break;
            case 1:
                ((DeviceLogsDownloaderBottomSheet) this.owner).eventSubject
                        .emit(DeviceLogsEvent.Close.INSTANCE);
                ((DeviceLogsDownloaderBottomSheet) this.owner).dismiss();
                break;
            default:
                // Any other index throws a NullPointerException, because throw null raises one.
                throw null;
        }
    }

    public DownloadClickListener(int index, Object owner) {
        this.index = index;
        this.owner = owner;
    }
}
