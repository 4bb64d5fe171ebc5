package com.rentevik.reachview3;

import android.content.ComponentName;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

/**
 * The client side of the measurement service: holds the connected service (read under several
 * names by its tasks), the log and the locally kept items, and records when the service was last used.
 */
public final class AnalyticsService implements Reporter {
    public final MeasurementHost host;
    public final MeasurementLog log = new MeasurementLog();
    public final AnalyticsStorage storage = new AnalyticsStorage();
    public final MeasurementUtils utils = new MeasurementUtils();
    public AppInstanceIdProvider service;
    public AppInstanceIdProvider serviceInterface;
    public AppInstanceIdProvider remoteService;
    public AppInstanceIdProvider client;
    public AppInstanceIdProvider provider;
    public final List<Runnable> waitingTasks = new ArrayList<>();
    public long lastServiceUse;
    public boolean initialized;

    public AnalyticsService(MeasurementHost host) {
        this.host = host;
    }

    public final MeasurementLog logger() {
        return log;
    }

    public final MeasurementLog getLogger() {
        return log;
    }

    public final MeasurementLog getLog() {
        return log;
    }

    public final void prepare() {
        initialized = true;
    }

    public final void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    /**
     * Runs the task now if the service is connected, else keeps it until it is.
     */
    public final void runWhenConnected(Runnable task) {
        if (remoteService != null) {
            task.run();
        } else {
            synchronized (waitingTasks) {
                waitingTasks.add(task);
            }
        }
    }

    public final MeasurementUtils getUtils() {
        return utils;
    }

    public final MeasurementUtils getHandler() {
        return utils;
    }

    public final AnalyticsStorage storage() {
        return storage;
    }

    /**
     * Sends the item, if any, to the service; with none, sends what storage holds.
     */
    public final void send(AppInstanceIdProvider provider, Object item, AppEventRecord record) {
        Object[] items;
        if (item != null) {
            items = new Object[] {item};
        } else {
            synchronized (storage) {
                items = storage.pending.toArray();
                storage.pending.clear();
            }
        }
        for (Object each : items) {
            try {
                provider.send(each, record);
            } catch (RemoteException e) {
                log.error.log("Failed to send item to the service", e);
            }
        }
    }

    public final void sendConditionalProperty(AppInstanceIdProvider provider, UserProperty property, AppEventRecord record) {
        send(provider, property, record);
    }

    public final void sendUserProperty(AppInstanceIdProvider provider, UserPropertyValue property, AppEventRecord record) {
        send(provider, property, record);
    }

    public final void onServiceUsed() {
        lastServiceUse = System.currentTimeMillis();
    }

    public final void onSent() {
        onServiceUsed();
    }

    public final void onServiceCallFinished() {
        onServiceUsed();
    }

    public final void onRequestSent() {
        onServiceUsed();
    }

    public final void onServiceCall() {
        onServiceUsed();
    }

    public final void onRequestDone() {
        onServiceUsed();
    }

    public final void afterCall() {
        onServiceUsed();
    }

    public final void markServiceActive() {
        onServiceUsed();
    }

    public final void refresh() {
        onServiceUsed();
    }

    /**
     * The named service went away: the connection is dropped, so later tasks wait for a new one.
     */
    public static void handleServiceComponent(AnalyticsService service, ComponentName name) {
        if (service.remoteService != null) {
            service.log.verbose.log("Disconnected from device MeasurementService", name);
        }
        service.service = null;
        service.serviceInterface = null;
        service.remoteService = null;
        service.client = null;
        service.provider = null;
    }
}
