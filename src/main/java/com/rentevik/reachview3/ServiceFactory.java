/*
 * A provider that builds a new ServiceImpl from nine injected providers on each get call. Most
 * dependencies are fetched at that moment, while the backend and the two executors are passed
 * wrapped by Lazies.lazy. The context provider is cast to AppContextProvider before use.
 */
package com.rentevik.reachview3;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceFactory implements Provider3 {
    /**
     * Must be an AppContextProvider at runtime, or get fails with ClassCastException.
     */
    public final Provider3<Context> contextProvider;
    public final Provider3<ServiceStorage> storageProvider;
    public final Provider3<ServiceRegistry> registryProvider;
    public final Provider3<ServiceBackend> backendProvider;
    public final Provider3<ServiceDispatcher> dispatcherProvider;
    public final Provider3<ServiceListenerRegistry> listenerRegistryProvider;
    public final Provider3<ServiceMonitor> monitorProvider;
    public final Provider3<Executor> backgroundExecutorProvider;
    public final Provider3<Executor> ioExecutorProvider;

    public ServiceFactory(
            Provider3<Context> contextProvider,
            Provider3<ServiceStorage> storageProvider,
            Provider3<ServiceRegistry> registryProvider,
            Provider3<ServiceBackend> backendProvider,
            Provider3<ServiceDispatcher> dispatcherProvider,
            Provider3<ServiceListenerRegistry> listenerRegistryProvider,
            Provider3<ServiceMonitor> monitorProvider,
            Provider3<Executor> backgroundExecutorProvider,
            Provider3<Executor> ioExecutorProvider) {
        this.contextProvider = contextProvider;
        this.storageProvider = storageProvider;
        this.registryProvider = registryProvider;
        this.backendProvider = backendProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.listenerRegistryProvider = listenerRegistryProvider;
        this.monitorProvider = monitorProvider;
        this.backgroundExecutorProvider = backgroundExecutorProvider;
        this.ioExecutorProvider = ioExecutorProvider;
    }

    /**
     * Every call creates a new ServiceImpl; nothing is cached here, so sharing one service depends
     * on the caller.
     */
    @Override
    public final Object get() {
        // The backend and both executors are handed over lazily.
        return new ServiceImpl(
                ((AppContextProvider) contextProvider).get(),
                storageProvider.get(),
                registryProvider.get(),
                Lazies.lazy(backendProvider),
                dispatcherProvider.get(),
                listenerRegistryProvider.get(),
                monitorProvider.get(),
                Lazies.lazy(backgroundExecutorProvider),
                Lazies.lazy(ioExecutorProvider));
    }
}
