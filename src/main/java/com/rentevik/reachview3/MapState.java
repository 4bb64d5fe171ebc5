package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.stakeout.StakeoutData;

/**
 * The stakeout sheet's state (SurveyStore): the name of the point being staked out, the names of
 * the next and previous points of the project (for the sheet's next/previous buttons) and the
 * latest stakeout guidance from the receiver.
 */
public final class MapState implements State {
    public final String pointName;
    public final String nextPointName;
    public final String previousPointName;
    public final StakeoutData stakeoutData;

    public MapState(String pointName, String nextPointName, String previousPointName, StakeoutData stakeoutData) {
        this.pointName = pointName;
        this.nextPointName = nextPointName;
        this.previousPointName = previousPointName;
        this.stakeoutData = stakeoutData;
    }

    /**
     * Default-argument form: each set bit of mask (1, 2, 4, 8 in field order) leaves that field
     * empty.
     */
    public MapState(String pointName, String nextPointName, String previousPointName, StakeoutData stakeoutData, int mask) {
        this((mask & 1) != 0 ? null : pointName, (mask & 2) != 0 ? null : nextPointName,
                (mask & 4) != 0 ? null : previousPointName, (mask & 8) != 0 ? null : stakeoutData);
    }
}
