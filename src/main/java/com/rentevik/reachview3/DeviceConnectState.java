package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.DeviceSettingsScreenStatus;
import com.rentevik.reachview3.entities.device.report.FullSystemReportState;

/**
 * The system report screen: the connection status, the full report's progress (null before one
 * is asked for) and the chosen report kind.
 */
public final class DeviceConnectState implements State {
    public final DeviceSettingsScreenStatus status;
    public final FullSystemReportState reportState;
    public final DisplayMode mode;

    public DeviceConnectState(DeviceSettingsScreenStatus status, FullSystemReportState reportState, DisplayMode mode) {
        this.status = status;
        this.reportState = reportState;
        this.mode = mode;
    }

    /**
     * mask bit 1 keeps the old status, bit 2 the old report state, bit 4 the old mode.
     */
    public static DeviceConnectState copy(DeviceConnectState state, DeviceSettingsScreenStatus status, FullSystemReportState reportState,
            DisplayMode mode, int mask) {
        return new DeviceConnectState((mask & 1) != 0 ? state.status : status, (mask & 2) != 0 ? state.reportState : reportState,
                (mask & 4) != 0 ? state.mode : mode);
    }
}
