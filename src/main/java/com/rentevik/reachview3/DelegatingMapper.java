/*
 * Adapts a Transform into a Mapper by passing each apply call unchanged to the wrapped delegate.
 */
package com.rentevik.reachview3;

public final class DelegatingMapper implements Mapper<Object, Object> {
    public final Transform delegate;

    public DelegatingMapper(Transform delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object apply(Object obj) {
        return this.delegate.apply(obj);
    }
}
