package com.rentevik.reachview3;

/**
 * The rover marker's latest position and heading (bearing), either of them possibly unknown
 * (NoneOption) — what MarkerPositionObserver moves the rover symbols by.
 */
public class PositionUpdate {
    public final Loadable position;
    public final Loadable bearing;

    public PositionUpdate(Loadable position, Loadable bearing) {
        this.position = position;
        this.bearing = bearing;
    }
}
