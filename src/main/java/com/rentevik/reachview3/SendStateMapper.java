package com.rentevik.reachview3;

/**
 * Each tick of the demo stakeout: the simulated stakeout message for the current target
 * (DistanceCalculator's, through SendSource.toJson).
 */
public final class SendStateMapper<T, R> implements Mapper {
    public final SendSource source;

    public SendStateMapper(SendSource source) {
        this.source = source;
    }

    @Override
    public Object apply(Object tick) {
        return source.toJson();
    }
}
