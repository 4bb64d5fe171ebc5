package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.status.CorrectionsStatus;

import io.reactivex.schedulers.Timed;

/**
 * Corrections are Receiving while new base input keeps arriving: a text with a positive delta
 * marks the time; the status stays Receiving for RECEIVING_WINDOW_MS after the last such text,
 * then turns to Waiting.
 */
public final class PollerTimedFunction<T, R> implements Mapper {
    public static final long RECEIVING_WINDOW_MS = 5000L;
    public final CorrectionsStatusPoller poller;

    public PollerTimedFunction(CorrectionsStatusPoller poller) {
        this.poller = poller;
    }

    @Override
    public Object apply(Object value) {
        Timed timed = (Timed) value;
        PortUsersPair counts = (PortUsersPair) timed.value();
        long time = timed.time();
        if ((Integer) counts.first > 0) {
            poller.lastPollTime = time;
            return CorrectionsStatus.Receiving.INSTANCE;
        }
        if (poller.lastPollTime != 0L && time - poller.lastPollTime < RECEIVING_WINDOW_MS) {
            return CorrectionsStatus.Receiving.INSTANCE;
        }
        return CorrectionsStatus.Waiting.INSTANCE;
    }
}
