/*
 * Builds the PointCollector from a Koin scope. It asks the scope for a NavigationController, a
 * DeviceStatusRepository and a CollectorJsonHandler, and passes them in that order as the
 * collector's actions, statuses and broadcast source.
 */
package com.rentevik.reachview3;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

/**
 * Root definition of the point collector: the receiver's collection commands (NavigationController),
 * its status and its collector broadcasts.
 */
public final class PointCollectorDefinition extends Lambda implements Function2 {
    public static final PointCollectorDefinition INSTANCE = new PointCollectorDefinition();

    public PointCollectorDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object arguments) {
        KoinScope $this$single = (KoinScope) receiver;
        // Each get looks its type up by Kotlin class, with no qualifier and no parameters. The
        // casts rely on the scope returning exactly those types.
        return new PointCollector((NavigationController) $this$single.get(Reflection.getOrCreateKotlinClass(NavigationController.class), null, null),
                (DeviceStatusRepository) $this$single.get(Reflection.getOrCreateKotlinClass(DeviceStatusRepository.class), null, null),
                (CollectorJsonHandler) $this$single.get(Reflection.getOrCreateKotlinClass(CollectorJsonHandler.class), null, null));
    }
}
