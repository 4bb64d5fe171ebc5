package com.rentevik.reachview3;

import androidx.savedstate.SavedStateRegistryOwner;

/**
 * The owner of a view model (see dv3) under the name its callers use.
 */
public final class StoreOwnerHolder extends dv3 {
    public StoreOwnerHolder(androidx.lifecycle.ViewModelStore store, SavedStateRegistryOwner stateRegistry) {
        super(store, stateRegistry);
    }
}
