/*
 * Creates a StatusOverview from the EventChannel2 that the KoinScope receiver returns under the
 * "EventBusStatusOverviewVisibility" name.
 */
package com.rentevik.reachview3;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class StatusOverviewFactory extends Lambda implements Function2 {
    public static final StatusOverviewFactory instance = new StatusOverviewFactory();

    public StatusOverviewFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object arguments) {
        KoinScope $this$factory = (KoinScope) receiver;
        ArgumentResolver it = (ArgumentResolver) arguments;
        // These definitions request EventChannel2 under several names, so the NamedValue here is
        // what selects this particular channel.
        return new StatusOverview((EventChannel2) $this$factory.get(Reflection.getOrCreateKotlinClass(EventChannel2.class), new NamedValue("EventBusStatusOverviewVisibility"), null));
    }
}
