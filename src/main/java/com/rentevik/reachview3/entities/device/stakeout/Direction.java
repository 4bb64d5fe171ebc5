/*
 * Three ordered constants, with ordinals running from 0 for UP to 2 for DOWN.
 */
package com.rentevik.reachview3.entities.device.stakeout;

public enum Direction {
    UP,
    NEUTRAL,
    DOWN;

    private Direction() {
    }
}
