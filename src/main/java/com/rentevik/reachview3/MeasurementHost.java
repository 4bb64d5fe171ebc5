package com.rentevik.reachview3;

import android.content.Context;

/**
 * The app context the measurement service runs in.
 */
public final class MeasurementHost {
    public final Context context;

    public MeasurementHost(Context context) {
        this.context = context;
    }
}
