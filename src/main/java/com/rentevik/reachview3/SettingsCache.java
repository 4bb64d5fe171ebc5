package com.rentevik.reachview3;

/**
 * The cache of the settings the receiver last sent that SettingsInteractor is built with;
 * ServiceDefinition resolves it by this type. Nothing calls a member of it.
 */
public interface SettingsCache {
}
