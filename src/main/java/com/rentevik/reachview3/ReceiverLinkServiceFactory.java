/*
 * Creates a ReceiverLinkService from a DeviceStatusRepository and a LinkSettings, both fetched by
 * class from the KoinScope receiver.
 */
package com.rentevik.reachview3;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class ReceiverLinkServiceFactory extends Lambda implements Function2 {
    public static final ReceiverLinkServiceFactory instance = new ReceiverLinkServiceFactory();

    public ReceiverLinkServiceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object arguments) {
        KoinScope $this$factory = (KoinScope) receiver;
        ArgumentResolver it = (ArgumentResolver) arguments;
        // Neither lookup carries a NamedValue, and the code reads no caller-supplied parameters
        // from the ArgumentResolver.
        return new ReceiverLinkService((DeviceStatusRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(DeviceStatusRepository.class), null, null), (LinkSettings) $this$factory.get(Reflection.getOrCreateKotlinClass(LinkSettings.class), null, null));
    }
}
