/*
 * Two-argument function that ignores both of its arguments. On every call it returns the app
 * context held by the given KoinContextModule.
 */
package com.rentevik.reachview3;

import androidx.annotation.NonNull;
import kotlin.jvm.functions.Function2;

public final class StateSelector extends Lambda implements Function2 {
    @NonNull public final KoinContextModule owner;

    @Override
    @NonNull public Object invoke(Object then, Object parameters) {
        return this.owner.appContext;
    }

    public StateSelector(@NonNull KoinContextModule appContextModule) {
        super(2);
        this.owner = appContextModule;
    }
}
