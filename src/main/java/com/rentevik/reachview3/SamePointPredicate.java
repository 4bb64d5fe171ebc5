/*
 * Treats two stakeout states as the same when the new point to stake out is non-null and equals
 * the old one. A null new point always counts as different, even when the old one is null too.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.stakeout.StakeoutData;

public final class SamePointPredicate<T1, T2> implements TwoArgPredicate {
    public static final SamePointPredicate INSTANCE = new SamePointPredicate<>();

    @Override
    public boolean test(Object newValue, Object oldValue) {
        StakeoutData newPoints = (StakeoutData) newValue;
        StakeoutData oldPoints = (StakeoutData) oldValue;
        LlhPosition pointToStakeout = newPoints.pointToStakeout;
        return pointToStakeout != null ? pointToStakeout.equals(oldPoints.pointToStakeout) : false;
    }
}
