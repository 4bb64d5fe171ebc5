package com.rentevik.reachview3;

/**
 * Builds the antenna height calculator over the app's settings store (the antenna wizard resolves
 * it from the root scope).
 */
public final class AntennaHeightCalculatorDefinition extends LambdaBase implements TwoArgFunction {
    public static final AntennaHeightCalculatorDefinition INSTANCE = new AntennaHeightCalculatorDefinition();

    public AntennaHeightCalculatorDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        return new AntennaHeightCalculator((SettingsStore) ((KoinScope) receiver).get(ClassReference.of(SettingsStore.class), null, null));
    }
}
