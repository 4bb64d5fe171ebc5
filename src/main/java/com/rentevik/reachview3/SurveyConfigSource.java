package com.rentevik.reachview3;

/**
 * The receiver configuration's source as DefinitionFactory21 hands it to the device settings
 * menu's SettingsReducer: the configuration cache, registered under this name too. The reducer
 * reads no member of it.
 */
public interface SurveyConfigSource {
}
