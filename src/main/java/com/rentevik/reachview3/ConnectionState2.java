package com.rentevik.reachview3;

/**
 * The name some callers give the connection state: every value is a ConnectionState, which
 * implements this type; the constants are ConnectionState's.
 */
public interface ConnectionState2 {
    ConnectionState CONNECTED = ConnectionState.CONNECTED;
    ConnectionState DISCONNECTED = ConnectionState.DISCONNECTED;
    ConnectionState IDLE = ConnectionState.IDLE;
}
