package com.rentevik.reachview3;

/**
 * The state of the connection to a receiver, published with the device on
 * DeviceStatusRepository.connectionState. The order matters: DeviceConnectionPanel switches on
 * ordinals 0 to 2 (connected, connecting, disconnected) and NavigationController delays the states
 * at ordinals 1 and 3 (CONNECTING, CONNECT_ERROR) by one second.
 */
public enum ConnectionState implements ConnectionStatus {
    CONNECTED,
    CONNECTING,
    DISCONNECTED,
    CONNECT_ERROR,
    ERROR,
    IDLE
}
