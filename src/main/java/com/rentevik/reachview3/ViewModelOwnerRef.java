package com.rentevik.reachview3;

import androidx.savedstate.SavedStateRegistryOwner;

/**
 * The owner of a view model (see dv3) under the name the point editor's lookup uses.
 */
public final class ViewModelOwnerRef extends dv3 {
    public ViewModelOwnerRef(androidx.lifecycle.ViewModelStore store, SavedStateRegistryOwner stateRegistry) {
        super(store, stateRegistry);
    }
}
