package com.rentevik.reachview3;

/**
 * Called with each LoraFrequencyStore when its scope closes: its subscriptions are cleared.
 */
public final class LoraFrequencyStoreCreator extends LambdaBase implements Consumer1 {
    public static final LoraFrequencyStoreCreator INSTANCE = new LoraFrequencyStoreCreator();

    public LoraFrequencyStoreCreator() {
        super(1);
    }

    @Override
    public Object apply(Object obj) {
        LoraFrequencyStore value = (LoraFrequencyStore) obj;
        // A null instance is skipped; the result is the unit value either way.
        if (value != null) {
            value.disposables.clear();
        }
        return UnitValue.INSTANCE;
    }
}
