package com.rentevik.reachview3;

/**
 * A lost receiver connection as the NTRIP client's NotConnected action.
 */
public final class ConnectionActionMapper implements Mapper<Object, Action2> {
    public static final ConnectionActionMapper INSTANCE = new ConnectionActionMapper();

    @Override
    public Action2 apply(Object connection) {
        return NtripClientAction.NotConnected.INSTANCE;
    }
}
