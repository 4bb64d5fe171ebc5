package com.rentevik.reachview3;

import java.util.AbstractList;
import java.util.List;

/**
 * Base of the immutable lists: a sub-list is a view (ImmutableSubList) sharing this list's
 * elements; lists backed by an array expose it with their offset and end index in it.
 */
public abstract class ImmutableListBase extends AbstractList<Object> {

    public boolean isPartialView() {
        return false;
    }

    @Override
    public List subList(int fromIndex, int toIndex) {
        CollectionUtils.checkPositionIndexes(fromIndex, toIndex, size());
        if (fromIndex == 0 && toIndex == size()) {
            return this;
        }
        return new ImmutableSubList(this, fromIndex, toIndex - fromIndex);
    }

    /** The array holding this list's elements, or null when it has none. */
    public Object[] backingArray() {
        return null;
    }

    public int getOffset() {
        throw new UnsupportedOperationException();
    }

    public int getEndIndex() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object remove(int index) {
        throw new UnsupportedOperationException();
    }
}
