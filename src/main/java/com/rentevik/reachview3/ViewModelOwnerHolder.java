package com.rentevik.reachview3;

import androidx.savedstate.SavedStateRegistryOwner;

/**
 * The owner of a view model (see dv3) under the name its callers use.
 */
public final class ViewModelOwnerHolder extends dv3 {
    public ViewModelOwnerHolder(androidx.lifecycle.ViewModelStore store, SavedStateRegistryOwner stateRegistry) {
        super(store, stateRegistry);
    }
}
