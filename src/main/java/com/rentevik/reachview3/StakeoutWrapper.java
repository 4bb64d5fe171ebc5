/*
 * Shared function reference that wraps a StakeoutData in a new SurveyEvent.StakeoutSelected; the
 * super call registers arity one and that class's constructor as the referenced target.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.stakeout.StakeoutData;

public final class StakeoutWrapper extends FunctionReferenceImpl implements xa3 {
    public static final StakeoutWrapper INSTANCE = new StakeoutWrapper();

    public StakeoutWrapper() {
        super(1, SurveyEvent.StakeoutSelected.class, "<init>", "<init>(Lcom/rentevik/reachview3/entities/device/stakeout/StakeoutData;)V", 0);
    }

    @Override
    public Object p(Object o) {
        StakeoutData data = (StakeoutData) o;
        return new SurveyEvent.StakeoutSelected(data);
    }
}
