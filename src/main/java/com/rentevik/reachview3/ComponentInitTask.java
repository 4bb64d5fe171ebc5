/*
 * Brings an AppMeasurement owner to its running state in one pass. It builds each helper component
 * with the owner, initializes it and then stores it on the owner, so the owner only ever holds
 * helpers that are already initialized. It then checks the upload counts and marks the owner
 * initialized. Finally it starts the worker, records the first-run time and starts measurement.
 */
package com.rentevik.reachview3;

public final class ComponentInitTask implements Runnable {

    public final AppMeasurement owner;
    public final InitListener listener;

    public ComponentInitTask(AppMeasurement owner, InitListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void run() {
        {
            AppMeasurement appMeasurement = owner;
            appMeasurement.services.getExecutor().start();
            EventBridge eventBridge = new EventBridge(appMeasurement);
            eventBridge.initialize();
            appMeasurement.eventBridge = eventBridge;
            // The connector is copied into the config after the event bridge is set up and before
            // any tracker is built.
            appMeasurement.services.config.connector = appMeasurement.connector;

            SessionTracker sessionTracker = new SessionTracker(appMeasurement);
            sessionTracker.initialize();
            appMeasurement.sessionTracker = sessionTracker;

            ServiceTracker serviceTracker = new ServiceTracker(appMeasurement);
            serviceTracker.initialize();
            appMeasurement.serviceTracker = serviceTracker;

            NeverCancelledSubscriber neverCancelledSubscriber = new NeverCancelledSubscriber(appMeasurement);
            neverCancelledSubscriber.initialize();
            appMeasurement.subscriber = neverCancelledSubscriber;

            ComponentBinder componentBinder = new ComponentBinder(appMeasurement);
            componentBinder.initialize();
            appMeasurement.binder = componentBinder;
            appMeasurement.uploadTracker = new UploadTracker(appMeasurement);

            // A count mismatch only logs a warning. The initialized flag is still set on the next
            // step, so this check never stops initialization.
            boolean areAllUploadsActive = appMeasurement.initializedUploads == appMeasurement.expectedUploads;
            if (!areAllUploadsActive) {
                appMeasurement.services.getDiagnostics().logger.warn("Not all upload components initialized", Integer.valueOf(appMeasurement.initializedUploads), Integer.valueOf(appMeasurement.expectedUploads));
            }
            appMeasurement.initialized = true;
        }

        AppMeasurement appMeasurement = owner;
        appMeasurement.services.getExecutor().start();
        appMeasurement.getWorker().start();
        // A stored value of zero means no first-run time exists yet, so the current time is
        // written only once and later runs keep the original value.
        if (appMeasurement.services.getPreferences().firstRun.get() == 0) {
            appMeasurement.services.getPreferences().firstRun.set(System.currentTimeMillis());
        }
        appMeasurement.startMeasurement();
    }
}
