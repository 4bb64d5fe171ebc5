package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.broadcasts.DeviceStatusBroadcast;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The receiver's solution as SolutionStatusMapper follows it: the connected receiver's last status,
 * whether the fix is lost, and the fix clock that is told when the fix goes and comes back (it
 * times the loss and logs how long the fix took). Named only by SolutionStatusMapper: the members
 * it reads.
 */
public final class SolutionStatusMonitor {
    public final DeviceStatusRepository statuses;
    public final AtomicBoolean fixLost = new AtomicBoolean();
    public final AtomicReference<FixClock> timeToFixTracker;
    public final AtomicReference<FixClock> durationSource;

    public SolutionStatusMonitor(DeviceStatusRepository statuses) {
        this.statuses = statuses;
        FixClock clock = new FixClock();
        this.timeToFixTracker = new AtomicReference<>(clock);
        this.durationSource = new AtomicReference<>(clock);
    }

    public final DeviceStatusBroadcast getDeviceStatus() {
        Loadable<DeviceStatusBroadcast> status = statuses.deviceStatus.getValue();
        return status != null ? status.getValue() : null;
    }

    /** The warning with how long the fix has been lost, in milliseconds. */
    public final Pair<StatusMessage.Warning, Long> toStatusPair(StatusMessage.Warning warning) {
        return new Pair<>(warning, durationSource.get().getDuration());
    }

    /** Times a loss of the fix. */
    public static final class FixClock {
        private volatile long lostAt = System.currentTimeMillis();

        public void onFixLost() {
            lostAt = System.currentTimeMillis();
        }

        /** Milliseconds since the fix was lost. */
        public long getDuration() {
            return System.currentTimeMillis() - lostAt;
        }

        public void onFixRestored(long duration) {
            Logger2.root.d(null, "Fix restored after %d s", TimeUnit.MILLISECONDS.toSeconds(duration));
        }
    }
}
