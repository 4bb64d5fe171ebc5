/*
 * A two-argument function that fetches the DeviceStatusRepository and the RoverStreamsPresenter
 * from the KoinScope it receives and builds a DemoReceiver from them. Building the receiver
 * subscribes it to the repository's connection state at once. The parameters argument is not used.
 */
package com.rentevik.reachview3;

import kotlin.jvm.internal.Reflection;

/** Builds the demo receiver over the receivers state and the demo presenter. */
public final class DemoReceiverDefinition extends LambdaBase implements TwoArgFunction {
    public static final DemoReceiverDefinition INSTANCE = new DemoReceiverDefinition();

    public DemoReceiverDefinition() {
        // Declares the function's arity of two, matching invoke.
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        KoinScope scope = (KoinScope) receiver;
        return new DemoReceiver((DeviceStatusRepository) scope.get(Reflection.getOrCreateKotlinClass(DeviceStatusRepository.class), null, null),
                (RoverStreamsPresenter) scope.get(Reflection.getOrCreateKotlinClass(RoverStreamsPresenter.class), null, null));
    }
}
