package com.rentevik.reachview3;

/**
 * Tells whether the Firebase instance id integration is switched off.
 */
public interface InstanceIdSwitch {
    boolean isInstanceIdDisabled();

    boolean isEnabled();
}
