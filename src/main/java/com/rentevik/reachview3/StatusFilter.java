package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.DeviceConnectionType;
import com.rentevik.reachview3.entities.device.ScannedDevice;

/**
 * Passes a connection state pair when a real (not demo) receiver has just connected.
 */
public final class StatusFilter implements ItemFilter2 {
    public static final StatusFilter INSTANCE = new StatusFilter();

    @Override
    public boolean matches(Object item) {
        PortUsersPair pair = (PortUsersPair) item;
        ScannedDevice device = (ScannedDevice) pair.second;
        return pair.first == ConnectionState.CONNECTED && device != null && device.connectionType != DeviceConnectionType.DEMO;
    }
}
