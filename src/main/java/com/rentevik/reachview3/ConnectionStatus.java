package com.rentevik.reachview3;

/**
 * The name the status bar gives the connection state: every value is a ConnectionState, which
 * implements this type; the constants are ConnectionState's.
 */
public interface ConnectionStatus extends ConnectionState2 {
}
