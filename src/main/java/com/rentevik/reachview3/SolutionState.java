package com.rentevik.reachview3;

/**
 * The time units PositionFixSelector rescales a duration between: a duration in seconds
 * (REPLACED_STATE) reads in minutes (REPLACEMENT_STATE) from 60 on. QUALITY is the units'
 * companion. Named only by PositionFixSelector: the members it reads.
 */
public enum SolutionState implements Measure {
    SECONDS(1.0),
    MINUTES(60.0);

    public static final SolutionQuality QUALITY = new SolutionQuality();
    public static final SolutionState REPLACED_STATE = SECONDS;
    public static final SolutionState REPLACEMENT_STATE = MINUTES;

    /** Seconds per unit. */
    private final double factor;

    SolutionState(double factor) {
        this.factor = factor;
    }

    @Override
    public void check() {
    }

    @Override
    public double factor() {
        return factor;
    }

    public static final class SolutionQuality {
        private SolutionQuality() {
        }
    }
}
