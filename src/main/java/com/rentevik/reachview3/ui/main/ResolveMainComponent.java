/*
 * Resolves MainActivity's MainComponent: invoke passes the activity's k(), the stored qualifier,
 * state and owner, the MainComponent class and the parameters to a93.K. The owner is the
 * CreateViewModelOwner that MainActivity supplies.
 */
package com.rentevik.reachview3.ui.main;

import com.rentevik.reachview3.a93;
import com.rentevik.reachview3.av3;
import com.rentevik.reachview3.aw3;
import com.rentevik.reachview3.fc3;
import com.rentevik.reachview3.MainComponent;
import com.rentevik.reachview3.ma3;
import com.rentevik.reachview3.ub3;
import kotlin.reflect.KClass;

public final class ResolveMainComponent extends ub3 implements ma3 {
    public final av3 activity;
    public final aw3 qualifier;
    public final ma3 state;
    public final ma3 owner;
    public final ma3 parameters;

    public ResolveMainComponent(av3 activity, aw3 qualifier, ma3 state, ma3 owner, ma3 parameters) {
        super(0);
        this.activity = activity;
        // Only owner keeps its argument; qualifier, state and parameters are stored as null
        // whatever is passed.
        this.qualifier = null;
        this.state = null;
        this.owner = owner;
        this.parameters = null;
    }

    @Override
    public Object invoke() {
        av3 scopedActivity = this.activity;
        KClass componentClass = fc3.a(MainComponent.class);
        return a93.K(scopedActivity.k(), this.qualifier, this.state, this.owner, componentClass, this.parameters);
    }
}
