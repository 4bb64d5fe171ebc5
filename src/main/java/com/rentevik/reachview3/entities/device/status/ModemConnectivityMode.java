/*
 * Lists the modem network modes, each with the text used for it under the "current_mode" key; NONE
 * has no text.
 */
package com.rentevik.reachview3.entities.device.status;

public enum ModemConnectivityMode {
    ANY("any"),
    CS("cs"),
    TWO_G("2g"),
    THREE_G("3g"),
    FOUR_G("4g"),
    NONE(null);

    public final String stringValue;

    private ModemConnectivityMode(String stringValue) {
        this.stringValue = stringValue;
    }
}
