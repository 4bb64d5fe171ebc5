package com.rentevik.reachview3;

/**
 * The settings side of the connected receiver as the app module registers it (under
 * ConfigurationSource): the connection manager, the stored settings, the cache of what the receiver
 * last sent and its settings API, as ServiceDefinition resolves them from the scope.
 */
public final class SettingsInteractor implements ConfigurationSource {
    public final ConnectionManager connectionManager;
    public final SettingsRepository repository;
    public final SettingsCache cache;
    public final SettingsApi api;

    public SettingsInteractor(ConnectionManager connectionManager, SettingsRepository repository,
            SettingsCache cache, SettingsApi api) {
        this.connectionManager = connectionManager;
        this.repository = repository;
        this.cache = cache;
        this.api = api;
    }
}
