package com.rentevik.reachview3;

import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

/**
 * A delegated property that holds its value and calls afterChange after every assignment with the
 * property record, the old and the new value. The record is the DelegatedProperty the owner passes to
 * setValue.
 */
public abstract class ObservedProperty<V> extends ObservableProperty<V> implements ReadWriteDelegate<Object, V> {
    public ObservedProperty(V initialValue) {
        super(initialValue);
    }

    @Override
    protected void afterChange(KProperty<?> property, V oldValue, V newValue) {
        afterChange((DelegatedProperty) property, (Object) oldValue, (Object) newValue);
    }

    public abstract void afterChange(DelegatedProperty property, Object oldValue, Object newValue);
}
