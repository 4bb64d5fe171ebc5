/*
 * Exposes a back-press dispatcher from an object that also owns a lifecycle.
 */
package com.rentevik.reachview3;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;

public interface BackPressedProvider extends LifecycleOwner {

    OnBackPressedDispatcher getOnBackPressedDispatcher();

}
