/*
 * Resolves the ez3 event bus for MainActivity's eventBus$delegate: invoke asks the activity's k()
 * for the ez3 binding through c, passing the stored qualifier and parameters.
 */
package com.rentevik.reachview3.ui.main;

import com.rentevik.reachview3.av3;
import com.rentevik.reachview3.aw3;
import com.rentevik.reachview3.ez3;
import com.rentevik.reachview3.fc3;
import com.rentevik.reachview3.ma3;
import com.rentevik.reachview3.ub3;

public final class ResolveEventBus extends ub3 implements ma3 {
    public final av3 activity;
    public final aw3 qualifier;
    public final ma3 parameters;

    public ResolveEventBus(av3 activity, aw3 qualifier, ma3 parameters) {
        super(0);
        this.activity = activity;
        // Both fields are stored as null whatever is passed, so the lookup is always unqualified
        // and without parameters.
        this.qualifier = null;
        this.parameters = null;
    }

    @Override
    public final Object invoke() {
        av3 scopedActivity = this.activity;
        return scopedActivity.k().c(fc3.a(ez3.class), this.qualifier, this.parameters);
    }
}
