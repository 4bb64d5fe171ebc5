package com.rentevik.reachview3;

/**
 * What the map screen is doing: nothing (points can be selected), staking out a point or collecting one.
 * The order is read by ordinal: StatusLayerUpdater draws the stakeout line at 1, StateChangeConsumer turns the
 * point highlight off at 1 and 2 and clears the selection at 2.
 */
public enum SurveyMode {
    IDLE,
    STAKEOUT,
    COLLECT
}
