package com.rentevik.reachview3;

/**
 * The holder of the receiver session as the device settings menu's SettingsReducer takes it
 * (DefinitionFactory21): the connection manager, whose connected receiver's controller makes the
 * receiver blink.
 */
public interface SessionHolder extends DeviceSearchActions {
}
