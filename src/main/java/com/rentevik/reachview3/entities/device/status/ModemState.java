package com.rentevik.reachview3.entities.device.status;

/**
 * Modem states. fromJson picks one by matching the "state" text exactly to a constant name.
 */
public enum ModemState {
    UNKNOWN,
    UNAVAILABLE,
    FAILED,
    LOADING,
    LOCKED,
    UNLOCKED,
    CONNECTED;

    private ModemState() {
    }
}
