/*
 * Resolves the o53 of survey visibility events: invoke asks the activity's k() for the o53 binding
 * through c. Unlike the sibling resolvers, it keeps the qualifier it is given, which MainActivity
 * sets to "EventBusSurveyViewVisibility"; parameters are always stored as null.
 */
package com.rentevik.reachview3.ui.main;

import com.rentevik.reachview3.av3;
import com.rentevik.reachview3.aw3;
import com.rentevik.reachview3.fc3;
import com.rentevik.reachview3.ma3;
import com.rentevik.reachview3.o53;
import com.rentevik.reachview3.ub3;

public final class ResolveSurveyVisibilityEvents extends ub3 implements ma3 {
    public final av3 activity;
    public final aw3 qualifier;
    public final ma3 parameters;

    public ResolveSurveyVisibilityEvents(av3 activity, aw3 qualifier, ma3 parameters) {
        super(0);
        this.activity = activity;
        this.qualifier = qualifier;
        this.parameters = null;
    }

    @Override
    public final Object invoke() {
        av3 scopedActivity = this.activity;
        return scopedActivity.k().c(fc3.a(o53.class), this.qualifier, this.parameters);
    }
}
