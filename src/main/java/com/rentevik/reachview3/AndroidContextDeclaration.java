package com.rentevik.reachview3;

import android.content.Context;

import kotlin.jvm.functions.Function1;

/**
 * Declaration of the Android context module: the application Context as a single, also found as
 * Application (see KoinContextModule).
 */
public final class AndroidContextDeclaration extends Lambda implements Function1 {
    public final Context context;

    public AndroidContextDeclaration(Context context) {
        super(1);
        this.context = context;
    }

    @Override
    public Object invoke(Object module) {
        return new KoinContextModule(this.context).apply(module);
    }
}
