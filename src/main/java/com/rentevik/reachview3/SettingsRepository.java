package com.rentevik.reachview3;

/**
 * The stored receiver settings that SettingsInteractor is built with; ServiceDefinition resolves
 * it by this type. Nothing calls a member of it.
 */
public interface SettingsRepository {
}
