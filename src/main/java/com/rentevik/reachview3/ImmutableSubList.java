/*
 * Read-only window of length elements starting at offset inside a parent immutable list. It shares
 * the parent's backing array and shifts indexes by offset instead of copying elements; the
 * absolute offsets it reports add the parent's own offset.
 */
package com.rentevik.reachview3;

import java.util.List;

public final class ImmutableSubList extends ImmutableListBase {
    public final transient int length;
    public final ImmutableListBase list;
    public final transient int offset;

    public final boolean isPartialView() {
        return true;
    }

    public ImmutableSubList(ImmutableListBase list, int offset, int length) {
        this.list = list;
        this.offset = offset;
        this.length = length;
    }

    public final int size() {
        return this.length;
    }

    public final Object get(int index) {
        // The index is checked against this window's length before being shifted, so index 2 with
        // offset 5 reads parent element 7.
        CollectionUtils.checkElementIndex(index, this.length);
        return this.list.get(index + this.offset);
    }

    public final ImmutableListBase subListInternal(int fromIndex, int toIndex) {
        CollectionUtils.checkPositionIndexes(fromIndex, toIndex, this.length);
        ImmutableListBase parent = this.list;
        int start = this.offset;
        // Bounds are checked against this window, then shifted by offset and handed to the parent:
        // (1, 3) on offset 4 asks the parent for (5, 7).
        return (ImmutableListBase) parent.subList(fromIndex + start, toIndex + start);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        return subListInternal(fromIndex, toIndex);
    }

    public final int getOffset() {
        // The parent's offset is added because the parent may itself be a window into the same
        // backing array.
        return this.list.getOffset() + this.offset;
    }

    public final int getEndIndex() {
        return this.list.getOffset() + this.offset + this.length;
    }

    public final Object[] backingArray() {
        return this.list.backingArray();
    }
}
