/*
 * Builds a SettingsStore from the Context resolved through the scope passed as receiver.
 */
package com.rentevik.reachview3;

import android.content.Context;

/**
 * Builds the app's SettingsStore over the application's preferences.
 */
public final class SettingsStoreDefinition extends LambdaBase implements TwoArgFunction {
    public static final SettingsStoreDefinition INSTANCE = new SettingsStoreDefinition();

    public SettingsStoreDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        // The second argument, the call's parameters, is not read.
        return new SettingsStore((Context) ((KoinScope) receiver).get(ClassReference.of(Context.class), null, null));
    }
}
