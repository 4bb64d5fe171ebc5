/*
 * Watches the device provider on the background scheduler and maps each emission through
 * PollerDeviceFunction. Each result is then stamped with a millisecond time from the clock
 * scheduler and mapped through PollerTimedFunction. That stream is joined with the pollingEnabled
 * flag by CorrectionsStatusCombiner, and the joined output is subscribed into statusSubject. Both
 * mapping functions receive the poller itself. The whole chain is wired and subscribed inside the
 * constructor.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.status.CorrectionsStatus;

import java.util.concurrent.TimeUnit;

public final class CorrectionsStatusPoller {

    public final DeviceProvider deviceProvider;
    /**
     * Output channel that the combined stream is subscribed into at the end of the constructor.
     */
    public final EventChannel2<CorrectionsStatus> statusSubject;
    public final ActionBus<Boolean> pollingEnabled;

    public int attempts;
    public long lastPollTime;

    public CorrectionsStatusPoller(DeviceProvider deviceProvider) {
        this.deviceProvider = deviceProvider;
        statusSubject = new EventChannel2<>();

        // The flag is seeded with false, so the combiner has a value to read from the first
        // emission onward.
        pollingEnabled = ActionBus.createDefault(false);

        ActionResult devices = this.deviceProvider.observe()
            .subscribeOn(IoScheduler.background)
            .map(new PollerDeviceFunction<>(this));

        // timestamp each emission before it reaches the poller
        TimeUnit unit = TimeUnit.MILLISECONDS;
        TaskScheduler scheduler = IoScheduler.clock;
        // These checks fail fast with the given message before the timestamp stage is built.
        NullChecks.requireNonNull(unit, "unit is null");
        NullChecks.requireNonNull(scheduler, "scheduler is null");
        ActionResult polling = devices
            .map(new FunctionHelpers.TimestampFunction<>(unit, scheduler))
            .map(new PollerTimedFunction<>(this));

        ActionBus<Boolean> enabled = this.pollingEnabled;
        CorrectionsStatusCombiner combiner = CorrectionsStatusCombiner.INSTANCE;
        // Same fail-fast checks for the flag source and the combiner, with the messages reporting
        // which argument was null.
        NullChecks.requireNonNull(enabled, "other is null");
        NullChecks.requireNonNull(combiner, "combiner is null");
        // Subscribing here starts the pipeline as part of construction, so statusSubject can emit
        // as soon as the device provider does.
        new LatestFromSource<>(polling, combiner, enabled).subscribe(statusSubject);
    }
}
