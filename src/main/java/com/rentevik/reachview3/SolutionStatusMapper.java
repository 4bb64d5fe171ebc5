/*
 * Ignores the incoming item and maps the current device solution status to a status result. It
 * keeps the monitor's shared fixLost flag in step, so the time-to-fix tracker hears once about
 * each loss and once about each recovery.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.broadcasts.DeviceStatusBroadcast;

import io.reactivex.functions.Function;

public final class SolutionStatusMapper<T, R> implements Function {
    public final SolutionStatusMonitor monitor;

    public SolutionStatusMapper(SolutionStatusMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public Object apply(Object it) {
        DeviceStatusBroadcast deviceStatusBroadcast = this.monitor.getDeviceStatus();
        // NONE yields a no-solution warning and leaves fixLost and the tracker untouched.
        if ((deviceStatusBroadcast != null ? deviceStatusBroadcast.solutionStatus : null) == SolutionStatus2.NONE) {
            StatusMessage.Warning warning = new StatusMessage.Warning(SolutionStatus.NO_SOLUTION);
            return xz2.x(new Pair<>(warning, null));
        }
        if ((deviceStatusBroadcast != null ? deviceStatusBroadcast.solutionStatus : null) == SolutionStatus2.FIX) {
            // Fix regained: report how long it took
            if (this.monitor.fixLost.get()) {
                this.monitor.timeToFixTracker.get().onFixRestored(this.monitor.durationSource.get().getDuration());
                this.monitor.fixLost.set(false);
            }
            return x23.e;
        } else if ((deviceStatusBroadcast != null ? deviceStatusBroadcast.solutionStatus : null) != SolutionStatus2.FIX) {
            // Fix lost: start tracking once
            if (!this.monitor.fixLost.get()) {
                this.monitor.timeToFixTracker.get().onFixLost();
                this.monitor.fixLost.set(true);
            }
            return xz2.x(this.monitor.toStatusPair(new StatusMessage.Warning(SolutionStatus.NO_FIX_SOLUTION)));
        } else {
            return x23.e;
        }
    }
}
