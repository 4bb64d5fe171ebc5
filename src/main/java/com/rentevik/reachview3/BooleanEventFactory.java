/*
 * Singleton function object that turns a Boolean into a SettingsAction.SetActiveAction. p unboxes
 * its argument, so a null or non-Boolean input throws.
 */
package com.rentevik.reachview3;

public final class BooleanEventFactory extends sb3 implements xa3 {
    public static final BooleanEventFactory INSTANCE = new BooleanEventFactory();

    @Override
    public final Object p(Object value) {
        return new SettingsAction.SetActiveAction(((Boolean) value).booleanValue());
    }

    public BooleanEventFactory() {
        super(1, SettingsAction.SetActiveAction.class, "<init>", "<init>(Z)V", 0);
    }
}
