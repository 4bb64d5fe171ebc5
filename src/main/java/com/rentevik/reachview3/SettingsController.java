package com.rentevik.reachview3;

/**
 * The device settings menu store under the name its module definition (DefinitionFactory03)
 * builds it by.
 */
public final class SettingsController extends DeviceSettingsViewModel {
    public SettingsController(SettingsDataSource dataSource, SettingsTitleReducer titleReducer, SettingsReducer settingsReducer) {
        super(dataSource, titleReducer, settingsReducer);
    }
}
