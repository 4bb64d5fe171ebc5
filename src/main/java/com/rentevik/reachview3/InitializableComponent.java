/*
 * Base class for components that count themselves in a shared ComponentContext. The constructor
 * raises the context's created count, and the first successful initialize or forceInitialize
 * raises the initialized count and sets the flag. After that, either call throws, so each instance
 * is counted at most once.
 */
package com.rentevik.reachview3;

public abstract class InitializableComponent extends BaseComponent {
    public boolean initialized;

    public abstract boolean tryInitialize();

    public InitializableComponent(ComponentContext componentContext) {
        super(componentContext);
        // Runs after the super constructor, so the context passed to BaseComponent is the one
        // whose created count goes up.
        context.createdComponents++;
    }

    public final boolean isInitialized() {
        return this.initialized;
    }

    public void onInitialize() {
    }

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // The component is counted and flagged only when tryInitialize returns false. On true, the
        // flag stays unset and initialize may be called again.
        if (!tryInitialize()) {
            context.initializedComponents.incrementAndGet();
            this.initialized = true;
        }
    }

    public final void checkInitialized() {
        if (!isInitialized()) {
            throw new IllegalStateException("Not initialized");
        }
    }

    /**
     * Unlike initialize, this path ignores tryInitialize: it calls the onInitialize hook, then
     * always counts and flags the component.
     */
    public final void forceInitialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        onInitialize();
        context.initializedComponents.incrementAndGet();
        this.initialized = true;
    }
}
