package com.rentevik.reachview3;

/**
 * An object whose MethodMarker methods follow a lifecycle (see LifecycleObservers).
 */
public interface ScreenLifecycleObserver {
}
