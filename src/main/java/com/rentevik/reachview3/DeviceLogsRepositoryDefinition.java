/*
 * A shared two-argument definition that makes a new DeviceLogsRepository each time it is invoked
 * and ignores its parameters argument.
 */
package com.rentevik.reachview3;

import android.content.Context;

import kotlin.jvm.internal.Reflection;

/** Builds the log repository over the application Context. */
public final class DeviceLogsRepositoryDefinition extends LambdaBase implements TwoArgFunction {
    public static final DeviceLogsRepositoryDefinition INSTANCE = new DeviceLogsRepositoryDefinition();

    public DeviceLogsRepositoryDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        // The receiver must be a KoinScope; Context is looked up there with no qualifier and no
        // parameters.
        return new DeviceLogsRepository((Context) ((KoinScope) receiver).get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
