/*
 * Two-argument factory that ignores its receiver and parameters and returns a new
 * BluetoothConfigDescriber on each call. INSTANCE is a shared factory.
 */
package com.rentevik.reachview3;

/**
 * Builds the BluetoothConfigDescriber of the app module.
 */
public final class BluetoothConfigDefinition extends LambdaBase implements TwoArgFunction {
    public static final BluetoothConfigDefinition INSTANCE = new BluetoothConfigDefinition();

    public BluetoothConfigDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        return new BluetoothConfigDescriber();
    }
}
