/*
 * Lets observers mark handler methods by annotation instead of overriding lifecycle callbacks; a
 * registers a listener with the owner's lifecycle that, on each event, finds and calls the
 * matching methods by reflection.
 */
package com.rentevik.reachview3;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * A lifecycle's observers under the short name a: each public method of an observer that carries
 * MethodMarker(event) is called when the lifecycle passes that event.
 */
public final class LifecycleObservers {
    public final LifecycleOwner owner;

    public LifecycleObservers(LifecycleOwner owner) {
        this.owner = owner;
    }

    /**
     * Each call adds a new listener, so registering one observer twice runs its methods twice per
     * event.
     */
    public void a(final ScreenLifecycleObserver observer) {
        owner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                for (Method method : observer.getClass().getMethods()) {
                    MethodMarker marker = method.getAnnotation(MethodMarker.class);
                    // A method marked ON_ANY runs on every event; getMethods also includes
                    // inherited public methods.
                    if (marker == null || (marker.value() != event && marker.value() != Lifecycle.Event.ON_ANY)) {
                        continue;
                    }
                    try {
                        method.invoke(observer);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    } catch (InvocationTargetException e) {
                        // The handler's own exception is unwrapped and rethrown unchecked, since
                        // onStateChanged cannot throw checked exceptions.
                        throw new RuntimeException(e.getCause());
                    }
                }
            }
        });
    }
}
