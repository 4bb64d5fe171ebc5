/*
 * Array-backed list guarded by a mutability flag. elements holds the storage and size counts the
 * slots in use; add, set and both remove and insert paths call ensureMutable first. When the array
 * is full, capacity grows to count * 3 / 2 + 1, and modCount rises on every add, insert, remove
 * and set. EMPTY is a shared zero-length instance with isMutable cleared.
 */
package com.rentevik.reachview3;

import java.util.Arrays;
import java.util.RandomAccess;

public final class GrowableArrayList<E> extends GuardedList<E> implements RandomAccess {
    /**
     * Shared instance with no backing slots; its isMutable flag is cleared in the static block
     * below.
     */
    public static final GrowableArrayList<Object> EMPTY;
    public E[] elements;
    public int size;

    static {
        GrowableArrayList<Object> growableArrayList = new GrowableArrayList<>(new Object[0], 0);
        EMPTY = growableArrayList;
        growableArrayList.isMutable = false;
    }

    /**
     * Takes the array as given; length is the number of leading slots in use and must not exceed
     * the array's length.
     */
    public GrowableArrayList(E[] elementsArray, int length) {
        this.elements = elementsArray;
        this.size = length;
    }

    @Override
    public final boolean add(E element) {
        ensureMutable();
        int length = this.elements.length;
        int count = this.size;
        // Grows only when every slot is used: a full size of 4 becomes capacity 4 * 3 / 2 + 1 = 7,
        // and size 0 becomes 1, so the empty array still gains room.
        if (length == count) {
            this.elements = (E[]) Arrays.copyOf(this.elements, ((count * 3) / 2) + 1);
        }
        this.elements[this.size] = element;
        this.size++;
        this.modCount++;
        return true;
    }

    public final void checkIndex(int index) {
        // Valid indexes run from 0 to size - 1; slots from size up to the array length are spare
        // capacity and are rejected here.
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
    }

    public final String outOfBoundsMessage(int index) {
        StringBuilder sb = new StringBuilder(35);
        sb.append("Index:");
        sb.append(index);
        sb.append(", Size:");
        sb.append(this.size);
        return sb.toString();
    }

    @Override
    public final CopyableList resize(int minimumCapacity) {
        int count = this.size;
        // Copies into an array of exactly minimumCapacity and keeps size; for size 5 and
        // minimumCapacity 8 the new list has length-8 storage holding 5 elements. A capacity below
        // size throws, since elements would be cut off.
        if (minimumCapacity >= count) {
            return new GrowableArrayList(Arrays.copyOf(this.elements, minimumCapacity), this.size);
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final E get(int index) {
        checkIndex(index);
        return this.elements[index];
    }

    @Override
    public final E remove(int index) {
        ensureMutable();
        checkIndex(index);
        E[] array = this.elements;
        E removed = array[index];
        int count = this.size;
        // Removing the last element needs no shift; for size 5 and index 2, the two elements at
        // indexes 3 and 4 move down one slot.
        if (index < count - 1) {
            System.arraycopy(array, index + 1, array, index, (count - index) - 1);
        }
        this.size--;
        this.modCount++;
        return removed;
    }

    @Override
    public final E set(int index, E element) {
        ensureMutable();
        checkIndex(index);
        E[] array = this.elements;
        E previous = array[index];
        array[index] = element;
        this.modCount++;
        return previous;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final void add(int index, E element) {
        ensureMutable();
        // Unlike checkIndex, index == size is accepted here and appends at the end.
        if (index < 0 || index > this.size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
        int length = this.elements.length;
        int count = this.size;
        // With spare room the tail shifts right in place; otherwise a grown array is filled in two
        // copies around the gap. For size 3, capacity 3 and index 1, the new length is 5, index 0
        // is copied, then indexes 1 and 2 move to 2 and 3.
        if (length > count) {
            System.arraycopy(this.elements, index, this.elements, index + 1, count - index);
        } else {
            E[] grown = (E[]) new Object[(((count * 3) / 2) + 1)];
            System.arraycopy(this.elements, 0, grown, 0, index);
            System.arraycopy(this.elements, index, grown, index + 1, this.size - index);
            this.elements = grown;
        }
        this.elements[index] = element;
        this.size++;
        this.modCount++;
    }
}
