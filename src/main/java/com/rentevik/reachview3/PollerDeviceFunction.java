package com.rentevik.reachview3;

/**
 * Turns the receiver's base input-data text into how many more inputs arrived since the last
 * text and their total (DeltaCalculator).
 */
public final class PollerDeviceFunction<T, R> implements Mapper {
    public final DeltaCalculator deltaCalculator;

    public PollerDeviceFunction(CorrectionsStatusPoller poller) {
        this.deltaCalculator = new DeltaCalculator(poller);
    }

    @Override
    public Object apply(Object output) {
        return deltaCalculator.apply(output);
    }
}
