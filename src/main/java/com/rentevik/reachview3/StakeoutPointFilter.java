/*
 * Lets a StakeoutData item through only when its position is valid and it has a point to stake
 * out.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.stakeout.StakeoutData;

public final class StakeoutPointFilter<T> implements u03 {
    public static final StakeoutPointFilter INSTANCE = new StakeoutPointFilter<>();

    @Override
    public boolean c(Object o) {
        StakeoutData item = (StakeoutData) o;
        return item.isPositionValid() && item.pointToStakeout != null;
    }
}
