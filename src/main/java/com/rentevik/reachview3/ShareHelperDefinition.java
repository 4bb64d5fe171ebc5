package com.rentevik.reachview3;

import android.app.Activity;

/**
 * Builds the ShareHelper for the activity given as the call's parameter.
 */
public final class ShareHelperDefinition extends ub3 implements bb3 {
    public static final ShareHelperDefinition INSTANCE = new ShareHelperDefinition();

    public ShareHelperDefinition() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        return new ShareHelper((Activity) ((zv3) it).get(0, fc3.a(Activity.class)));
    }
}
