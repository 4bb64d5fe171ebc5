package com.rentevik.reachview3;

import android.app.Activity;
import android.content.Context;

/**
 * What a definition made for one activity holds: the activity and the application context.
 */
public final class ActivityScopeImpl {
    public final Activity activity;
    public final Context context;

    public ActivityScopeImpl(Activity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }
}
