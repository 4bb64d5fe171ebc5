package com.rentevik.reachview3;

/**
 * How a receiver row looks: IDLE can be tapped, MUTED is dimmed while another receiver is being
 * connected.
 */
public enum IndicatorState {
    IDLE,
    MUTED
}
