package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.stakeout.StakeoutData;

/**
 * Passes items only while connectionMode currently holds STAKEOUT. Both kinds behave the same and
 * ignore the item. A null mode rejects.
 */
public final class StakeoutModeFilter<T> implements ItemFilter2 {
    public final int kind;
    public final Object owner;

    public StakeoutModeFilter(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final boolean matches(Object item) {
        switch (kind) {
            case 0: {
                StakeoutData it = (StakeoutData) item;
                SurveyMode total = (SurveyMode) ((RoverMapPresenter) owner).connectionMode.getValue();
                SurveyMode bruh = SurveyMode.STAKEOUT;

                return (total == bruh);
            }
            case 1: {
                StakeoutData it = (StakeoutData) item;
                SurveyMode total = (SurveyMode) ((RoverMapPresenter) owner).connectionMode.getValue();
                SurveyMode bruh = SurveyMode.STAKEOUT;

                return (total == bruh);
            }
            // Any kind other than 0 or 1 throws NullPointerException on the first match.
            default:
                throw null;
        }
    }
}
