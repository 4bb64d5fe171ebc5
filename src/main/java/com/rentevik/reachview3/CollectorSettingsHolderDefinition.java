package com.rentevik.reachview3;

/**
 * Definition of the holder of the collector settings: one for the app.
 */
public final class CollectorSettingsHolderDefinition extends ub3 implements bb3 {
    public static final CollectorSettingsHolderDefinition INSTANCE = new CollectorSettingsHolderDefinition();

    public CollectorSettingsHolderDefinition() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object parameters) {
        return new CollectorSettingsHolder();
    }
}
