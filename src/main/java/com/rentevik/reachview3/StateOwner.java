package com.rentevik.reachview3;

import androidx.savedstate.SavedStateRegistryOwner;

/**
 * The owner of the saved state a view model request is made for.
 */
public interface StateOwner extends SavedStateRegistryOwner {
}
