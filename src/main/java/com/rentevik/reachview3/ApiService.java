package com.rentevik.reachview3;

import java.util.Random;

/**
 * Measurement noise for the demo device's simulated positions: a slowly wandering offset in
 * metres, never more than 2 cm either way.
 */
public final class ApiService {
    public static final double LIMIT = 0.02;
    public final Random random = new Random();
    public double value;

    /**
     * Moves the offset by a small random step and returns it.
     */
    public final synchronized double currentValue() {
        double next = this.value + this.random.nextGaussian() * 0.003;
        this.value = Math.max(-LIMIT, Math.min(LIMIT, next));
        return this.value;
    }

    /** The same step under the name the demo's stakeout (DistanceCalculator) calls. */
    public final double nextValue() {
        return currentValue();
    }
}
