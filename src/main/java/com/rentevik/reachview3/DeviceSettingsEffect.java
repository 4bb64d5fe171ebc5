package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.DeviceSettingsScreenStatus;

/**
 * What the simple system report's actions do to its state.
 */
public abstract class DeviceSettingsEffect implements ReducerEffect<SystemReportState> {

    /** A report is being read: loading, with the text shown so far. */
    public static final class StateChanged extends DeviceSettingsEffect {
        public static final StateChanged INSTANCE = new StateChanged();

        @Override
        public SystemReportState reduce(SystemReportState state) {
            return new SystemReportState(DeviceSettingsScreenStatus.Loading.INSTANCE, state.report);
        }
    }

    public static final class Update extends DeviceSettingsEffect {
        public final Object value;

        public Update(Object value) {
            this.value = value;
        }

        @Override
        public SystemReportState reduce(SystemReportState state) {
            return new SystemReportState(DeviceSettingsScreenStatus.Idle.INSTANCE, (String) value);
        }
    }

    public static final class Reload extends DeviceSettingsEffect {
        public final Object value;

        public Reload(Object value) {
            this.value = value;
        }

        @Override
        public SystemReportState reduce(SystemReportState state) {
            String message = (String) value;
            return new SystemReportState(new DeviceSettingsScreenStatus.Error(true, message), message);
        }
    }
}
