/*
 * Closes the receivers container when the system report screen is left (Idle), and starts no
 * further actions.
 */
package com.rentevik.reachview3;

import io.reactivex.ObservableSource;

/**
 * Leaves the simple system report screen when it is left (Idle).
 */
public final class DeviceSettingsErrorHandler implements ReducerStep<DeviceSettingsAction, SystemReportState> {
    public final ErrorListViewModel navigator;

    public DeviceSettingsErrorHandler(ErrorListViewModel navigator) {
        this.navigator = navigator;
    }

    @Override
    public ObservableSource<? extends DeviceSettingsAction> reduce(SystemReportState state, SystemReportState newState, DeviceSettingsAction action) {
        if (action instanceof DeviceSettingsAction.Idle) {
            // find gives null when no such container is open; then there is nothing to close.
            Handle handle = navigator.find(ScannerViewModel.RECEIVERS_CONTAINER);
            if (handle != null) {
                handle.close();
            }
        }
        return null;
    }
}
