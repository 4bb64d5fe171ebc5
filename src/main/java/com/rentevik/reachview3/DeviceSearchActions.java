package com.rentevik.reachview3;

/**
 * Makes the receiver show itself (its LEDs blink).
 */
public interface DeviceSearchActions {
    void findReach();
}
