package com.rentevik.reachview3;

import android.app.Activity;

/** Named only by its factory (ActivityResolver): the constructor it calls, nothing more. */
public final class ActivityBinder {
    public final Activity activity;

    public ActivityBinder(Activity activity) {
        this.activity = activity;
    }
}
