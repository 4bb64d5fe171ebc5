/*
 * Builds a DnssdController from the Context that the receiver scope resolves; the second argument
 * of invoke is not read.
 */
package com.rentevik.reachview3;

import android.content.Context;

import kotlin.jvm.internal.Reflection;

/** Builds the mDNS discovery (DnssdController) over the application Context. */
public final class DnssdControllerDefinition extends LambdaBase implements TwoArgFunction {
    public static final DnssdControllerDefinition INSTANCE = new DnssdControllerDefinition();

    public DnssdControllerDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        // The receiver must be a KoinScope or the cast throws ClassCastException; the Context is
        // fetched with both extra arguments null.
        return new DnssdController((Context) ((KoinScope) receiver).get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
