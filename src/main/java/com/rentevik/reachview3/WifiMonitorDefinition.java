/*
 * Koin definition body: from the scope passed as receiver it resolves the registered Context and
 * wraps it in a new WifiMonitor; parameters is not read.
 */
package com.rentevik.reachview3;

import android.content.Context;

import kotlin.jvm.internal.Reflection;

/** Builds the Wi-Fi state monitor over the application Context. */
public final class WifiMonitorDefinition extends LambdaBase implements TwoArgFunction {
    public static final WifiMonitorDefinition INSTANCE = new WifiMonitorDefinition();

    public WifiMonitorDefinition() {
        // Arity 2, matching invoke's receiver and parameters.
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        return new WifiMonitor((Context) ((KoinScope) receiver).get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
