/*
 * Builds a ScannerAction.DeviceFound from one scanned device. The shared INSTANCE serves every
 * caller, and 1 tells LambdaBase its arity.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.ScannedDevice;

/**
 * ScannerAction.DeviceFound's constructor as a function.
 */
public final class DeviceFoundReference extends LambdaBase implements Consumer1 {
    public static final DeviceFoundReference INSTANCE = new DeviceFoundReference();

    public DeviceFoundReference() {
        super(1);
    }

    @Override
    public Object invoke(Object device) {
        // An argument that is not a ScannedDevice throws ClassCastException here.
        return new ScannerAction.DeviceFound((ScannedDevice) device);
    }
}
