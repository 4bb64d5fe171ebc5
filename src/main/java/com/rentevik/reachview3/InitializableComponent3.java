/*
 * Base component that counts itself on its AppMeasurement when constructed and must be initialized
 * exactly once. initialize calls the subclass hook, then increments the measurement's initialized
 * count and sets the flag. checkInitialized guards later use. Store, repository and client lookups
 * are delegated to the measurement.
 */
package com.rentevik.reachview3;

public abstract class InitializableComponent3 extends BaseComponent implements AppComponent {
    public boolean initialized;
    public final AppMeasurement measurement;

    public InitializableComponent3(AppMeasurement appMeasurement) {
        super(appMeasurement.runtime);
        CollectionUtils.requireNonNull(appMeasurement);
        this.measurement = appMeasurement;
        appMeasurement.registeredComponents++;
    }

    public Store getStore() {
        return this.measurement.getStore();
    }

    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // The hook runs before the flag is set. If it throws, the component stays uninitialized
        // and the count is unchanged. Its boolean result is ignored.
        onInitialize();
        this.measurement.initializedComponents++;
        this.initialized = true;
    }

    public Repository getRepository() {
        return this.measurement.getRepository();
    }

    public Client getClient() {
        return this.measurement.getClient();
    }

    public abstract boolean onInitialize();
}
