/*
 * Defines the status overview sheet's events under one abstract base that is both an ImportEvent
 * and an Action2, so the view model can pass most of them straight through as actions. Trigger,
 * Close and ToggleSheet carry no data, and each has one shared INSTANCE. The Changed classes each
 * carry the latest value of one part of the receiver's status, and the reducer writes that value
 * into a single field of the sheet's state.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.DeviceType;
import com.rentevik.reachview3.entities.device.broadcasts.RTKStatusData;
import com.rentevik.reachview3.entities.device.broadcasts.RoverStatusData;
import com.rentevik.reachview3.entities.device.broadcasts.SatellitesStatusData;
import com.rentevik.reachview3.entities.device.status.CorrectionsStatus;

/**
 * What the status overview sheet sends to its view model (Trigger when it starts, Close from the
 * tap-hint button, ToggleSheet from the arrow and back), and the status changes the device
 * repository feeds in. Each is also the action the view model applies.
 */
public abstract class StatusOverviewEvents implements ImportEvent, Action2 {

    /**
     * This is the view model's initial action: its middlewares answer it by starting the
     * repository's updates and asking the tap-hint handler about ShowHint.
     */
    public static final class Trigger extends StatusOverviewEvents {
        public static final Trigger INSTANCE = new Trigger();
    }

    /**
     * It never reaches the reducer as itself, because toAction turns it into
     * TapHintEvent.HideHint.
     */
    public static final class Close extends StatusOverviewEvents {
        public static final Close INSTANCE = new Close();
    }

    /**
     * StatusOverviewStore hides the sheet when it sees this, while the state reducer leaves the
     * state unchanged.
     */
    public static final class ToggleSheet extends StatusOverviewEvents {
        public static final ToggleSheet INSTANCE = new ToggleSheet();
    }

    public static final class BaseChanged extends StatusOverviewEvents {
        /**
         * Wrapped in Optional2, so the base position can be reported as absent.
         */
        public final Optional2<LlhPosition> position;

        public BaseChanged(Optional2<LlhPosition> position) {
            this.position = position;
        }
    }

    public static final class RoverChanged extends StatusOverviewEvents {
        public final Optional2<RoverStatusData> status;

        public RoverChanged(Optional2<RoverStatusData> status) {
            this.status = status;
        }
    }

    public static final class RtkChanged extends StatusOverviewEvents {
        public final Optional2<RTKStatusData> status;

        public RtkChanged(Optional2<RTKStatusData> status) {
            this.status = status;
        }
    }

    public static final class SatellitesChanged extends StatusOverviewEvents {
        public final Optional2<SatellitesStatusData> status;

        public SatellitesChanged(Optional2<SatellitesStatusData> status) {
            this.status = status;
        }
    }

    /**
     * One action sets both the device type and the connected flag in a single state copy.
     */
    public static final class ConnectionChanged extends StatusOverviewEvents {
        public final boolean isConnected;
        public final DeviceType deviceType;

        public ConnectionChanged(boolean isConnected, DeviceType deviceType) {
            this.isConnected = isConnected;
            this.deviceType = deviceType;
        }
    }

    public static final class CorrectionInputChanged extends StatusOverviewEvents {
        public final boolean isOff;

        public CorrectionInputChanged(boolean isOff) {
            this.isOff = isOff;
        }
    }

    /**
     * Unlike the other status events, this value is not wrapped in Optional2.
     */
    public static final class CorrectionsChanged extends StatusOverviewEvents {
        public final CorrectionsStatus status;

        public CorrectionsChanged(CorrectionsStatus status) {
            this.status = status;
        }
    }
}
