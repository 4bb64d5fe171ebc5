package com.rentevik.reachview3;

/**
 * The receiver's settings API that SettingsInteractor is built with; ServiceDefinition resolves
 * it by this type. Nothing calls a member of it.
 */
public interface SettingsApi {
}
