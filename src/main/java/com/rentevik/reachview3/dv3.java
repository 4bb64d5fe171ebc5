package com.rentevik.reachview3;

import androidx.savedstate.SavedStateRegistryOwner;

/**
 * Where a view model is kept: the ViewModelStore, and the owner of the saved state (or null).
 */
public class dv3 {
    public final androidx.lifecycle.ViewModelStore store;
    public final SavedStateRegistryOwner stateRegistry;

    public dv3(androidx.lifecycle.ViewModelStore store, SavedStateRegistryOwner stateRegistry) {
        this.store = store;
        this.stateRegistry = stateRegistry;
    }
}
