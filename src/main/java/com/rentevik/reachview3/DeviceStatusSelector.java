package com.rentevik.reachview3;

/**
 * Passes the connection states that leave the receiver unusable (disconnected or failed).
 */
public final class DeviceStatusSelector implements ItemFilter2<Object> {
    public static final DeviceStatusSelector INSTANCE = new DeviceStatusSelector();

    @Override
    public boolean matches(Object item) {
        Object state = ((PortUsersPair) item).first;
        return state == ConnectionState.DISCONNECTED || state == ConnectionState.CONNECT_ERROR || state == ConnectionState.ERROR;
    }
}
