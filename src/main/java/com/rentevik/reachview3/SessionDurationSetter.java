/*
 * Runnable that, when run, sets the gateway config's minimum session duration to durationMs and
 * logs it at verbose level; constructing it changes nothing.
 */
package com.rentevik.reachview3;

public final class SessionDurationSetter implements Runnable {

    public final Gateway tracker;
    public final long durationMs;

    public SessionDurationSetter(Gateway tracker, long durationMs) {
        this.tracker = tracker;
        this.durationMs = durationMs;

    }

    @Override
    public final void run() {

        Gateway boss01 = this.tracker;
        boss01.getConfig().minimumSessionDuration.set(durationMs);
        tracker.getLogger().verbose.log("Minimum session duration set", durationMs);
    }

}
