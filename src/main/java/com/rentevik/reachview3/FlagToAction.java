package com.rentevik.reachview3;

import kotlin.jvm.functions.Function1;

/**
 * The rover symbol's presence as a settings action (SetActiveAction).
 */
public final class FlagToAction implements Function1<Boolean, SettingsAction> {
    public static final FlagToAction INSTANCE = new FlagToAction();

    @Override
    public SettingsAction invoke(Boolean flag) {
        return new SettingsAction.SetActiveAction(flag);
    }
}
