/*
 * Stores a mutable List of Double in a primitive array, unboxing on add and set and boxing on get.
 * Indexes 0 to size-1 of elements hold the list, and later slots are spare. Every mutator calls
 * c() before changing the array, and equals and hashCode compare raw double bit patterns.
 */
package com.rentevik.reachview3;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

/**
 * A list of doubles backed by a primitive {@code double[]} that grows when full.
 */
public final class DoubleArrayList extends bk1
        implements ol1, zm1, RandomAccess {

    static {
        new DoubleArrayList(new double[0], 0).e = false;
    }

    /**
     * Used as given, not copied, by the two-argument constructor; removals shift values down but
     * leave stale copies past size.
     */
    public double[] elements;
    public int size;

    /**
     * Constructs a new mutable {@code DoubleArrayList} with a capacity of ten and no elements.
     */
    public DoubleArrayList() {
        this(new double[10], 0);
    }

    /**
     * Constructs a new {@code DoubleArrayList} that uses {@code other} as its storage and holds
     * {@code size} elements.
     */
    public DoubleArrayList(double[] other, int size) {
        // other is kept as-is, so writes through this list show in that array until a growth
        // replaces it.
        elements = other;
        this.size = size;
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        c();
        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }

        // Shifts the tail left over the removed span: size 8, fromIndex 2, toIndex 5 moves the
        // values at 5..7 to 2..4, and size becomes 5. Other out-of-range indexes fail inside
        // System.arraycopy.
        System.arraycopy(elements, toIndex, elements, fromIndex, size - toIndex);
        size -= (toIndex - fromIndex);
        modCount++;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DoubleArrayList)) {
            return super.equals(o);
        }
        DoubleArrayList other = (DoubleArrayList) o;
        if (size != other.size) {
            return false;
        }
        double[] arr = other.elements;
        for (int i = 0; i < size; i++) {
            // Bit comparison makes NaN equal NaN here, while 0.0 and -0.0 differ.
            if (Double.doubleToLongBits(elements[i]) != Double.doubleToLongBits(arr[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        for (int i = 0; i < size; i++) {
            long v = Double.doubleToLongBits(elements[i]);
            // Uses the same bit patterns as equals, so lists equal here hash alike.
            result = (31 * result) + jl1.b(v);
        }
        return result;
    }

    @Override
    public final boolean contains(Object o) {
        return indexOf(o) != -1;
    }

    @Override
    public final int indexOf(Object o) {
        // Non-Double arguments, null included, are never found.
        if (!(o instanceof Double)) {
            return -1;
        }
        double unboxedObject = ((Double) o).doubleValue();
        int size = size();
        for (int i = 0; i < size; i++) {
            // Uses == rather than bits, so NaN is never found and 0.0 matches -0.0.
            if (elements[i] == unboxedObject) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Object get(int index) {
        checkIndex(index);
        return elements[index];
    }

    @Override
    public final int size() {
        return size;
    }

    @Override
    public final Object set(int index, Object element) {
        // Unboxing comes first, so a null or non-Double element throws before c() or the index
        // check.
        double value = (Double) element;
        c();
        checkIndex(index);
        double previousValue = elements[index];
        elements[index] = value;
        return previousValue;
    }

    @Override
    public final boolean add(Object element) {
        addDouble((Double) element);
        return true;
    }

    public final void addDouble(double element) {
        c();
        // Grows to 1.5x plus one: 10 slots become 16, and an empty array becomes 1 slot.
        if (size == elements.length) {
            // Resize to 1.5x the size
            int length = ((size * 3) / 2) + 1;
            double[] newArray = new double[length];

            System.arraycopy(elements, 0, newArray, 0, size);
            elements = newArray;
        }

        elements[size++] = element;
    }

    @Override
    public final void add(int index, Object element) {
        double value = (Double) element;
        c();

        // Unlike checkIndex, index == size is allowed and appends at the end.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }

        if (size < elements.length) {
            // Shift everything over to make room
            System.arraycopy(elements, index, elements, index + 1, size - index);
        } else {
            // Resize to 1.5x the size
            int length = ((size * 3) / 2) + 1;
            // The two copies below put both halves in their final places around index, so no
            // further shift is needed.
            double[] newArray = new double[length];

            // Copy over elements before index
            System.arraycopy(elements, 0, newArray, 0, index);

            // Copy over elements after index
            System.arraycopy(elements, index, newArray, index + 1, size - index);
            elements = newArray;
        }

        elements[index] = value;
        size++;
        modCount++;
    }

    @Override
    public final boolean addAll(Collection collection) {
        c();
        jl1.d(collection);

        if (!(collection instanceof DoubleArrayList)) {
            return super.addAll(collection);
        }

        DoubleArrayList list = (DoubleArrayList) collection;
        // An empty source changes nothing, modCount included, and returns false.
        if (list.size == 0) {
            return false;
        }

        // Headroom before int overflow: size Integer.MAX_VALUE - 3 with a 5-element source gives 3
        // < 5 and throws OutOfMemoryError rather than wrapping negative.
        int overflow = Integer.MAX_VALUE - size;
        if (overflow < list.size) {
            // We can't actually represent a list this large.
            throw new OutOfMemoryError();
        }

        int newSize = size + list.size;
        // Grows to exactly newSize, not 1.5x, so the array is full right afterwards.
        if (newSize > elements.length) {
            elements = Arrays.copyOf(elements, newSize);
        }

        // Also holds for addAll(this): list.size is still the old size, and list.elements is the
        // grown array.
        System.arraycopy(list.elements, 0, elements, size, list.size);
        size = newSize;
        modCount++;
        return true;
    }

    @Override
    public final Object remove(int index) {
        c();
        checkIndex(index);
        double value = elements[index];
        // Removing the last element needs no shift.
        if (index < size - 1) {
            System.arraycopy(elements, index + 1, elements, index, size - index - 1);
        }
        size--;
        modCount++;
        return value;
    }

    @Override
    public final boolean remove(Object o) {
        c();
        for (int i = 0; i < size; i++) {
            // o.equals boxes each element, so matching follows Double.equals; a null o throws
            // NullPointerException, and only the first match is removed.
            if (o.equals(elements[i])) {
                System.arraycopy(elements, i + 1, elements, i, size - i - 1);
                size--;
                modCount++;
                return true;
            }
        }
        return false;
    }

    // Copies the list into a new one with the given capacity.
    @Override
    public final ol1 f(int capacity) {
        // A capacity below size would cut elements off; extra slots in the copy are zero and size
        // is kept.
        if (capacity < size) {
            throw new IllegalArgumentException();
        }
        return new DoubleArrayList(Arrays.copyOf(elements, capacity), size);
    }

    public final void checkIndex(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
    }

    public final String outOfBoundsMessage(int index) {
        return "Index:" + index + ", Size:" + size;
    }
}
