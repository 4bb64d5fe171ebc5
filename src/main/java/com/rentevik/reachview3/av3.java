package com.rentevik.reachview3;

/**
 * Activity with its own scope: k() is the scope, l() the activity's ViewModelStore.
 */
public abstract class av3 extends BaseScopedActivity implements fw3 {
    public av3(int layoutId, boolean debug, int defaultsMask) {
        super(layoutId, debug, defaultsMask);
    }

    @Override
    public final gw3 k() {
        return (gw3) getEngine();
    }

    public final androidx.lifecycle.ViewModelStore l() {
        return getViewModelStore();
    }
}
