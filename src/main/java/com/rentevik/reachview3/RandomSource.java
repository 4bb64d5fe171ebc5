package com.rentevik.reachview3;

import java.util.concurrent.ThreadLocalRandom;

/**
 * The default source of random numbers: each bound pair is a half-open range, from inclusive,
 * until exclusive.
 */
public final class RandomSource {
    public static final RandomSource DEFAULT = new RandomSource();

    private RandomSource() {
    }

    public double nextDouble() {
        return ThreadLocalRandom.current().nextDouble();
    }

    public double nextDouble(double from, double until) {
        return ThreadLocalRandom.current().nextDouble(from, until);
    }

    public double nextDoubleInRange(double from, double until) {
        return nextDouble(from, until);
    }

    public int nextInt(int from, int until) {
        return ThreadLocalRandom.current().nextInt(from, until);
    }
}
