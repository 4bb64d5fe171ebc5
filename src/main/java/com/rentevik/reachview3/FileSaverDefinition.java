package com.rentevik.reachview3;

import android.app.Activity;

/**
 * Builds the report FileSaver for the activity given as the call's parameter.
 */
public final class FileSaverDefinition extends ub3 implements bb3 {
    public static final FileSaverDefinition INSTANCE = new FileSaverDefinition();

    public FileSaverDefinition() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        return new FileSaver((Activity) ((zv3) it).get(0, fc3.a(Activity.class)));
    }
}
