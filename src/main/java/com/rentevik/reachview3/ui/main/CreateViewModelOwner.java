/*
 * Builds a new dv3 from the activity's l() result and the activity itself on every invoke call;
 * MainActivity passes it to ResolveMainComponent as the owner producer.
 */
package com.rentevik.reachview3.ui.main;

import com.rentevik.reachview3.av3;
import com.rentevik.reachview3.dv3;
import com.rentevik.reachview3.ma3;
import com.rentevik.reachview3.ub3;

public final class CreateViewModelOwner extends ub3 implements ma3 {
    public final av3 activity;

    public CreateViewModelOwner(av3 activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        av3 scopedActivity = this.activity;
        return new dv3(scopedActivity.l(), scopedActivity);
    }
}
