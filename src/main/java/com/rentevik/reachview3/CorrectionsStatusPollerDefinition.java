package com.rentevik.reachview3;

import kotlin.jvm.internal.Reflection;

/**
 * Builds the corrections status poller over the receiver's status (DeviceStatusRepository, the
 * StatusRepository of its "# of input data base" texts).
 */
public final class CorrectionsStatusPollerDefinition extends LambdaBase implements TwoArgFunction {
    public static final CorrectionsStatusPollerDefinition INSTANCE = new CorrectionsStatusPollerDefinition();

    public CorrectionsStatusPollerDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        KoinScope scope = (KoinScope) receiver;
        StatusRepository statusSource = (StatusRepository) scope.get(Reflection.getOrCreateKotlinClass(DeviceStatusRepository.class), null, null);
        return new CorrectionsStatusPoller(new DeviceProvider(statusSource));
    }
}
