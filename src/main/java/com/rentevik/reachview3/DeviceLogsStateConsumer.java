package com.rentevik.reachview3;

/**
 * Hands each log download state to the sheet's state handler.
 */
public final class DeviceLogsStateConsumer implements ThrowingConsumer {
    public final DeviceLogsStateHandler handler;

    public DeviceLogsStateConsumer(DeviceLogsStateHandler handler) {
        this.handler = handler;
    }

    @Override
    public void accept(Object state) {
        handler.apply(state);
    }
}
