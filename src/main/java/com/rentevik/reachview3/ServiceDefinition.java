/*
 * Called with a Scope and DefinitionParameters; the parameters are cast but never used, and each
 * call returns a new SettingsInteractor.
 */
package com.rentevik.reachview3;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

/**
 * Koin definition that builds a {@link SettingsInteractor} from dependencies in its scope.
 */
public final class ServiceDefinition extends Lambda implements Function2 {
    public static final ServiceDefinition INSTANCE = new ServiceDefinition();

    public ServiceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) params;
        // Each dependency is resolved from the scope by its Kotlin class, with both extra
        // arguments null. The order must match the SettingsInteractor constructor: connection
        // manager, repository, cache, then API.
        return new SettingsInteractor(
                (ConnectionManager) scope.get(Reflection.getOrCreateKotlinClass(ConnectionManager.class), null, null),
                (SettingsRepository) scope.get(Reflection.getOrCreateKotlinClass(SettingsRepository.class), null, null),
                (SettingsCache) scope.get(Reflection.getOrCreateKotlinClass(SettingsCache.class), null, null),
                (SettingsApi) scope.get(Reflection.getOrCreateKotlinClass(SettingsApi.class), null, null));
    }
}
