/*
 * Keeps the last refresh state and mirrors it on one TextView.
 */
package com.rentevik.reachview3;

import android.widget.TextView;

/**
 * Shows the refresh state on the receiver list's "refresh" link.
 */
public final class DeviceRendererAdapter {
    public final TextView refreshButton;
    public RefreshState refreshState = RefreshState.IDLE;

    public DeviceRendererAdapter(TextView refreshButton) {
        this.refreshButton = refreshButton;
    }

    public final void setRefreshState(RefreshState state) {
        this.refreshState = state;
        // Enabled only in IDLE; any other state disables the link.
        refreshButton.setEnabled(state == RefreshState.IDLE);
        // REFRESHING shows the refreshing text; every other state, IDLE included, shows the
        // refresh text.
        refreshButton.setText((int) (state == RefreshState.REFRESHING ? R.string.devices_list_refreshing : R.string.devices_list_refresh));
    }
}
