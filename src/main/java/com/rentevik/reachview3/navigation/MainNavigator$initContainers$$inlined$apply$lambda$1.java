/*
 * Lifecycle observer tied to one NavigationContainer; it reacts only to the ON_STOP event and
 * changes nothing but that container's current field.
 */
package com.rentevik.reachview3.navigation;

import androidx.annotation.Keep;

import com.rentevik.reachview3.MethodMarker;
import com.rentevik.reachview3.NavigationContainer;
import androidx.lifecycle.Lifecycle;
import com.rentevik.reachview3.ScreenLifecycleObserver;

public final class MainNavigator$initContainers$$inlined$apply$lambda$1 implements ScreenLifecycleObserver {
    /**
     * Set once in the constructor, and onStop writes through it.
     */
    public final NavigationContainer $container;

    public MainNavigator$initContainers$$inlined$apply$lambda$1(NavigationContainer navigationContainer) {
        this.$container = navigationContainer;
    }

    // Clears the container's current screen once the lifecycle stops
    @MethodMarker(Lifecycle.Event.ON_STOP)
    @Keep
    public final void onStop() {
        this.$container.current = null;
    }
}
