package com.rentevik.reachview3;

import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

/**
 * A delegated property that holds its value and calls c after every assignment with the
 * property record, the old and the new value. The record is the bd3 the owner passes to
 * setValue.
 */
public abstract class jc3<V> extends ObservableProperty<V> implements kc3<Object, V> {
    public jc3(V initialValue) {
        super(initialValue);
    }

    @Override
    protected void afterChange(KProperty<?> property, V oldValue, V newValue) {
        c((bd3) property, oldValue, newValue);
    }

    public abstract void c(bd3 property, Object oldValue, Object newValue);
}
