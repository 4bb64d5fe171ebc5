/*
 * Builds a DeviceLoraSettings by looking up its five collaborators in the supplied KoinScope by
 * class, with no qualifier and no parameters. It then passes them to the constructor in the order
 * the constructor expects.
 */
package com.rentevik.reachview3;

import android.content.Context;

public final class DependencyFactory extends LambdaBase implements Consumer2 {
    public static final DependencyFactory INSTANCE = new DependencyFactory();

    public DependencyFactory() {
        // Arity two, matching the scope and argument resolver that invoke receives.
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        KoinScope koinScope = (KoinScope) obj;
        ArgumentResolver argumentResolver = (ArgumentResolver) obj2;
        // Reading the companion initialises the class before its dependencies are resolved.
        Object companion = DeviceLoraSettings.Companion;
        // Lookups run in a different order from the constructor arguments; the constructor takes
        // the status repository first, then the registry, client, context and connection manager.
        ResourceUserRegistry resourceUserRegistry = (ResourceUserRegistry) koinScope.get(ClassRefs.of(ResourceUserRegistry.class), null, null);
        ApiClient apiClient = (ApiClient) koinScope.get(ClassRefs.of(ApiClient.class), null, null);
        DeviceStatusRepository deviceStatusRepository = (DeviceStatusRepository) koinScope.get(ClassRefs.of(DeviceStatusRepository.class), null, null);
        ConnectionManager connectionManager = (ConnectionManager) koinScope.get(ClassRefs.of(ConnectionManager.class), null, null);
        Context context = (Context) koinScope.get(ClassRefs.of(Context.class), null, null);
        return new DeviceLoraSettings(deviceStatusRepository, resourceUserRegistry, apiClient, context, connectionManager);
    }
}
