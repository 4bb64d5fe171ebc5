/*
 * Caches a binding per fragment view. The constructor chains observers in order: when the fragment
 * is created, it watches each new view lifecycle owner. When each such view is destroyed, it
 * clears the cache. getValue fills the cache lazily by passing the current view to the factory.
 * getBinding and a only forward to getValue.
 */
package com.rentevik.reachview3.ui.custom.viewbinding;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Property delegate for a fragment's view binding. The binding is made from the fragment's view on
 * first read and dropped when the view is destroyed, so the next view gets a new one.
 */
public final class FragmentViewBindingDelegate<T> {
    private final Fragment fragment;
    private final Function1<? super View, ? extends T> viewBindingFactory;
    /**
     * The cache is null before the first read after a view is created and again once that view is
     * destroyed.
     */
    private T binding;

    public FragmentViewBindingDelegate(Fragment fragment, Function1<? super View, ? extends T> viewBindingFactory) {
        this.fragment = fragment;
        this.viewBindingFactory = viewBindingFactory;
        fragment.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
                // Only ON_CREATE starts the view-owner observation, so one LiveData observer is
                // registered for each time the fragment is created.
                if (event != Lifecycle.Event.ON_CREATE) {
                    return;
                }
                // The fragment itself is the LiveData owner, so this observation stops when the
                // fragment is destroyed.
                FragmentViewBindingDelegate.this.fragment.getViewLifecycleOwnerLiveData().observe(
                        FragmentViewBindingDelegate.this.fragment, new Observer<LifecycleOwner>() {
                            @Override
                            public void onChanged(LifecycleOwner viewLifecycleOwner) {
                                // The owner is null while the fragment has no view, and then there
                                // is nothing to watch.
                                if (viewLifecycleOwner == null) {
                                    return;
                                }
                                viewLifecycleOwner.getLifecycle().addObserver(new LifecycleEventObserver() {
                                    @Override
                                    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                                        if (event == Lifecycle.Event.ON_DESTROY) {
                                            // Dropping the binding here makes the next read after
                                            // a new view is created build a fresh binding from
                                            // that view.
                                            binding = null;
                                        }
                                    }
                                });
                            }
                        });
            }
        });
    }

    /**
     * The binding of the fragment's current view. Reading it while the fragment has no view
     * throws IllegalStateException.
     */
    public T getValue(Fragment thisRef, Object property) {
        // A cached binding is returned without touching the lifecycle.
        T current = binding;
        if (current != null) {
            return current;
        }
        // getViewLifecycleOwner throws IllegalStateException when the fragment has no view, before
        // this check runs.
        Lifecycle lifecycle = fragment.getViewLifecycleOwner().getLifecycle();
        // Every state except DESTROYED is at least INITIALIZED, so only a destroyed view lifecycle
        // is rejected here.
        if (!lifecycle.getCurrentState().isAtLeast(Lifecycle.State.INITIALIZED)) {
            throw new IllegalStateException("Should not attempt to get bindings when Fragment views are destroyed.");
        }
        // The view comes from thisRef, not the stored fragment, and requireView throws if it has
        // none.
        current = viewBindingFactory.invoke(thisRef.requireView());
        binding = current;
        return current;
    }

    public T getBinding(Fragment thisRef, Object property) {
        return getValue(thisRef, property);
    }

    public T a(Fragment thisRef, Object property) {
        return getValue(thisRef, property);
    }
}
