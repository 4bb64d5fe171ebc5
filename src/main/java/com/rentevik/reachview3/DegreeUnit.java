package com.rentevik.reachview3;

/**
 * The unit latitudes and longitudes are shown in: decimal degrees, the base unit of angles.
 */
public enum DegreeUnit implements Measure {
    DEGREE;

    @Override
    public void check() {
    }

    @Override
    public double factor() {
        return 1.0;
    }
}
