package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.DeviceSettingsScreenStatus;
import com.rentevik.reachview3.entities.device.report.FullSystemReportState;

/**
 * Actions of the system report store.
 */
public abstract class SettingsMessages implements Action2 {

    /** The screen bound its events: follow the connection and the full report's progress. */
    public static final class Subscribe extends SettingsMessages {
        public static final Subscribe INSTANCE = new Subscribe();
    }

    /** Generate the chosen report. */
    public static final class Start extends SettingsMessages {
        public static final Start INSTANCE = new Start();
    }

    /** The simple report is ready to show. */
    public static final class Done extends SettingsMessages {
        public static final Done INSTANCE = new Done();
    }

    public static final class CloseRequested extends SettingsMessages {
        public static final CloseRequested INSTANCE = new CloseRequested();
    }

    public static final class OpenRequested extends SettingsMessages {
        public static final OpenRequested INSTANCE = new OpenRequested();
    }

    /** The screen showed a finished or failed report: ready for the next one. */
    public static final class Reset extends SettingsMessages {
        public static final Reset INSTANCE = new Reset();
    }

    public static final class ModeSelected extends SettingsMessages {
        public final DisplayMode mode;

        public ModeSelected(DisplayMode mode) {
            this.mode = mode;
        }
    }

    public static final class DisconnectedUpdate extends SettingsMessages {
        public final DeviceSettingsScreenStatus status;

        public DisconnectedUpdate(DeviceSettingsScreenStatus status) {
            this.status = status;
        }
    }

    public static final class ReportUpdate extends SettingsMessages {
        public final FullSystemReportState reportState;

        public ReportUpdate(FullSystemReportState reportState) {
            this.reportState = reportState;
        }
    }
}
