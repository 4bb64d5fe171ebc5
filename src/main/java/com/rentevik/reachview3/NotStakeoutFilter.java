/*
 * Filter that lets an item through only while the owning RoverMapPresenter's connection mode is
 * not STAKEOUT. The item is cast to Loadable but never inspected, so the decision rests entirely
 * on the mode read at the moment each item arrives.
 */
package com.rentevik.reachview3;

public final class NotStakeoutFilter<T> implements ItemFilter2 {
    public final int kind;
    public final Object owner;

    public NotStakeoutFilter(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final boolean matches(Object item) {
        // Both kinds behave identically; RoverMapPresenter uses kind 1 to gate rover positions and
        // kind 0 to gate rover heading, and owner must be that presenter or the cast throws.
        switch (kind) {
            case 0: {
                Loadable it = (Loadable) item;
                RoverMapPresenter boss01 = (RoverMapPresenter) owner;
                SurveyMode total = (SurveyMode) boss01.connectionMode.getValue();
                SurveyMode yes = SurveyMode.STAKEOUT;
                return (total != yes);
            }

            case 1: {
                Loadable it = (Loadable) item;
                RoverMapPresenter boss01 = (RoverMapPresenter) owner;
                SurveyMode total = (SurveyMode) boss01.connectionMode.getValue();
                SurveyMode yes = SurveyMode.STAKEOUT;
                return (total != yes);
            }
            default:
                throw null;
        }
    }
}
