/*
 * Resolves an ErrorListViewModel and a DeviceSettingsOwner from the receiver scope and passes them
 * to a new GeneralSettingsViewModel. Each call builds a fresh view model.
 */
package com.rentevik.reachview3;

/**
 * Builds the general settings view model from the navigator and the screen's DeviceSettingsOwner.
 */
public final class GeneralSettingsViewModelDefinition extends ub3 implements bb3 {
    public static final GeneralSettingsViewModelDefinition INSTANCE = new GeneralSettingsViewModelDefinition();

    public GeneralSettingsViewModelDefinition() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        gw3 scope = (gw3) receiver;
        return new GeneralSettingsViewModel((ErrorListViewModel) scope.c(fc3.a(ErrorListViewModel.class), null, null),
                (DeviceSettingsOwner) scope.c(fc3.a(DeviceSettingsOwner.class), null, null));
    }
}
