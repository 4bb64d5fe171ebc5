/*
 * Builds a SettingsController in n from a SettingsDataSource, a SettingsTitleReducer and a
 * SettingsReducer, each fetched by class through c on the receiver.
 */
package com.rentevik.reachview3;

public final class DefinitionFactory03 extends ub3 implements bb3 {
    public static final DefinitionFactory03 INSTANCE = new DefinitionFactory03();

    public DefinitionFactory03() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        gw3 $this$single = (gw3) receiver;
        zv3 it$iv = (zv3) it;
        // Each c result is cast to the constructor's parameter type, so an object of another type
        // throws ClassCastException here.
        return new SettingsController((SettingsDataSource) $this$single.c(fc3.a(SettingsDataSource.class), null, null), (SettingsTitleReducer) $this$single.c(fc3.a(SettingsTitleReducer.class), null, null), (SettingsReducer) $this$single.c(fc3.a(SettingsReducer.class), null, null));
    }
}
