/*
 * Resolves the NavigationContainer behind MainActivity's surveyViewModel$delegate: invoke asks the
 * activity's k() for that binding through c. Qualifier and parameters are stored as null whatever
 * is passed, so the lookup is always unqualified.
 */
package com.rentevik.reachview3.ui.main;

import com.rentevik.reachview3.av3;
import com.rentevik.reachview3.aw3;
import com.rentevik.reachview3.fc3;
import com.rentevik.reachview3.NavigationContainer;
import com.rentevik.reachview3.ma3;
import com.rentevik.reachview3.ub3;

public final class ResolveNavigationContainer extends ub3 implements ma3 {
    public final av3 activity;
    public final aw3 qualifier;
    public final ma3 parameters;

    public ResolveNavigationContainer(av3 activity, aw3 qualifier, ma3 parameters) {
        super(0);
        this.activity = activity;
        this.qualifier = null;
        this.parameters = null;
    }

    @Override
    public final Object invoke() {
        av3 scopedActivity = this.activity;
        return scopedActivity.k().c(fc3.a(NavigationContainer.class), this.qualifier, this.parameters);
    }
}
