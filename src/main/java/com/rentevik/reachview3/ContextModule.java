package com.rentevik.reachview3;

import android.content.Context;

/** The DI module that holds the application context. */
public final class ContextModule {
    public final Context context;

    public ContextModule(Context context) {
        this.context = context;
    }
}
