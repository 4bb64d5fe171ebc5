/*
 * Supplier whose get returns the object passed to its constructor on every call, null included.
 */
package com.rentevik.reachview3;

public final class ConstantProvider implements ValueSupplier {
    public final Object value;

    public ConstantProvider(Object value) {
        this.value = value;
    }

    @Override
    public Object get() {
        return value;
    }
}
