package com.rentevik.reachview3;

/**
 * A length unit given by its metres per unit, as the point import converts antenna heights, RMSE
 * and baselines with it.
 */
public final class MetricUnit implements Measure {
    public static final MetricUnit METER = new MetricUnit(1.0);

    public final double metresPerUnit;

    public MetricUnit(double metresPerUnit) {
        this.metresPerUnit = metresPerUnit;
    }

    /**
     * Every metric unit has its factor.
     */
    @Override
    public void check() {
    }

    @Override
    public double factor() {
        return metresPerUnit;
    }
}
