/*
 * Codec for lists that collects into an ArrayList and reports a list descriptor built once from
 * the element serializer's descriptor.
 */
package com.rentevik.reachview3;

import java.util.ArrayList;
import java.util.List;

public final class ListCollector<E> extends CollectionCodec<E, List<? extends E>, ArrayList<E>> {
    public final ValueDescriptor sequence;

    public ListCollector(ValueSerializer<E> elementSerializer) {
        super(elementSerializer, null);
        this.sequence = new ListDescriptor(elementSerializer.getDescriptor());
    }

    @Override
    public ValueDescriptor getDescriptor() {
        return sequence;
    }
}
