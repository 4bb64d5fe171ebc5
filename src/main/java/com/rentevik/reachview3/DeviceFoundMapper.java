package com.rentevik.reachview3;

import kotlin.jvm.functions.Function1;

/**
 * Turns a found device into an action with the given function.
 */
public final class DeviceFoundMapper implements Mapper {
    public final Function1 toAction;

    public DeviceFoundMapper(Function1 toAction) {
        this.toAction = toAction;
    }

    @Override
    public Object apply(Object device) {
        return this.toAction.invoke(device);
    }
}
