package com.rentevik.reachview3;

/**
 * kotlinx.serialization's serializer of a collection C of elements E, built up in a B: knows the
 * serializer of its elements.
 */
public abstract class CollectionCodec<E, C, B> implements ValueSerializer<C> {
    public final ValueSerializer<E> elementSerializer;

    public CollectionCodec(ValueSerializer<E> elementSerializer, DefaultConstructorMarker marker) {
        this.elementSerializer = elementSerializer;
    }

    @Override
    public abstract ValueDescriptor getDescriptor();
}
