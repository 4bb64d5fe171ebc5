/*
 * Subclass of pe that hands its superclass the owner from defaultArgs.f together with
 * defaultArgs.d, and keeps the given gw3 owner and default arguments. A null defaultArgs.f throws
 * IllegalStateException before the superclass constructor runs.
 */
package com.rentevik.reachview3;

public final class ScopedStateViewModelFactory<T extends jf>
        extends pe {

    public final gw3 stateOwner;
    public final ev3<T> defaultArgs;

    public ScopedStateViewModelFactory(gw3 stateRegistryOwner, ev3<T> defaultArgs) {
        super(requireStateRegistryOwner(defaultArgs), defaultArgs.d);
        stateOwner = stateRegistryOwner;
        this.defaultArgs = defaultArgs;
    }

    // Fails before the superclass is built when no owner is available
    private static oh requireStateRegistryOwner(ev3<?> defaultArgs) {
        oh owner = defaultArgs.f;
        if (owner == null) {
            throw new IllegalStateException("Can't create SavedStateViewModelFactory without a"
                    + " proper stateRegistryOwner");
        }
        return owner;
    }
}
