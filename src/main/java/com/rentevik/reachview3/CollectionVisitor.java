package com.rentevik.reachview3;

/**
 * Writes each element of an iterable value with the wrapped writer; a null value is skipped.
 */
public class CollectionVisitor extends ValueWriter {
    public final ValueWriter delegate;

    public CollectionVisitor(ValueWriter delegate) {
        this.delegate = delegate;
    }

    @Override
    public void write(WriteTarget writer, Object collection) {
        // Casting null succeeds, so null is skipped below, but a non-iterable value throws
        // ClassCastException here.
        Iterable<?> iter = (Iterable<?>)collection;
        if(collection != null) {
            for(Object item: iter) delegate.write(writer, item);
        }
    }

}
