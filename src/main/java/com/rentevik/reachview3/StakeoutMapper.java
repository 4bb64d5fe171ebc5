/*
 * Stateless mapper, shared through INSTANCE, that turns each incoming pair into a StakeoutSelected
 * survey event carrying a freshly built StakeoutData.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.stakeout.StakeoutData;

public final class StakeoutMapper<T, R> implements Mapper {
    public static final StakeoutMapper INSTANCE = new StakeoutMapper<>();

    @Override
    public Object apply(Object obj) {
        Pair2 pair = (Pair2) obj;
        return new SurveyEvent.StakeoutSelected(new StakeoutData(null, null, null, null, null, false, 63));
    }
}
