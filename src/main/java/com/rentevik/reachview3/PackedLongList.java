/*
 * List of long values kept unboxed in a growable array. The boxed List methods convert at the
 * edges, while getLong and addLong avoid boxing. Only the first size slots of array hold elements,
 * and the rest is spare capacity. Every method that changes the list calls ensureIsMutable first,
 * and EMPTY is a shared frozen instance.
 */
package com.rentevik.reachview3;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class PackedLongList extends MutabilityCheckedList
        implements MutableLongList, LongArrayAccess, RandomAccess {

    /**
     * Holds a zero-length array with size 0; the static block marks it immutable, so the shared
     * instance cannot be changed.
     */
    public static final PackedLongList EMPTY = new PackedLongList(new long[0], 0);

    static {
        EMPTY.isMutable = false;
    }

    /** Backing array. */
    public long[] array;

    /** Number of used elements. */
    public int size;

    /**
     * Starts with room for ten elements before the first resize.
     */
    public PackedLongList() {
        this(new long[10], 0);
    }

    /**
     * Adopts the given array as it is, and size must not be larger than its length.
     */
    public PackedLongList(long[] array, int size) {
        this.array = array;
        this.size = size;
    }

    @Override
    public void removeRange(int fromIndex, int toIndex) {
        ensureIsMutable();
        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }

        System.arraycopy(array, toIndex, array, fromIndex, size - toIndex);
        size -= (toIndex - fromIndex);
        modCount++;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Any other list type falls back to the inherited comparison.
        if (!(o instanceof PackedLongList)) {
            return super.equals(o);
        }

        PackedLongList other = (PackedLongList) o;
        if (size != other.size) {
            return false;
        }

        // Only the first size slots are compared, and spare capacity is ignored.
        final long[] arr = other.array;
        for (int i = 0; i < size; i++) {
            if (array[i] != arr[i]) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Uses the 31-based scheme over the used elements only, with each element hashed by
        // PrimitiveSupport.hashLong.
        int result = 1;
        for (int i = 0; i < size; i++) {
            long element = array[i];
            result = (31 * result) + PrimitiveSupport.hashLong(element);
        }
        return result;
    }

    @Override
    public CopyableList copyWithCapacity(int capacity) {
        return copyAsLongList(capacity);
    }

    /**
     * The new array keeps the elements and is padded with zeros up to capacity; a capacity below
     * size is rejected.
     */
    public MutableLongList copyAsLongList(int capacity) {
        if (capacity < size) {
            throw new IllegalArgumentException();
        }
        return new PackedLongList(Arrays.copyOf(this.array, capacity), this.size);
    }

    public void addLong(long element) {
        ensureIsMutable();
        // Grows to size*3/2+1. For example, a full array of 10 becomes 16, and a full zero-length
        // array becomes 1, so growth never stalls at zero.
        if (size == array.length) {
            // Resize to 1.5x the size
            int length = ((size * 3) / 2) + 1;
            long[] newArray = new long[length];

            System.arraycopy(array, 0, newArray, 0, size);
            array = newArray;
        }

        array[size++] = element;
    }

    @Override
    public void add(int index, Object element) {
        long value = (Long) element;
        ensureIsMutable();
        // index == size is allowed and appends at the end.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }

        // When there is spare room, the elements from index onward move up one slot in place.
        if (size < array.length) {
            // Shift everything over to make room
            System.arraycopy(array, index, array, index + 1, size - index);
        } else {
            // Resize to 1.5x the size
            int length = ((size * 3) / 2) + 1;
            long[] newArray = new long[length];

            // Copy the first part directly
            System.arraycopy(array, 0, newArray, 0, index);

            // Copy the rest shifted over by one to make room
            System.arraycopy(array, index, newArray, index + 1, size - index);
            array = newArray;
        }

        array[index] = value;
        size++;
        modCount++;
    }

    @Override
    public boolean addAll(Collection collection) {
        ensureIsMutable();

        // A null collection is rejected before any element is copied.
        PrimitiveSupport.checkNotNull(collection);
        // We specialize when adding another PackedLongList to avoid boxing elements.
        if (!(collection instanceof PackedLongList)) {
            return super.addAll(collection);
        }
        PackedLongList list = (PackedLongList) collection;
        if (list.size == 0) {
            return false;
        }

        // This is the headroom left before size overflows int. For example, with size at MAX_VALUE
        // - 1, adding two elements is refused.
        int overflow = Integer.MAX_VALUE - size;
        if (overflow < list.size) {
            // We can't actually represent a list this large.
            throw new OutOfMemoryError();
        }

        int newSize = size + list.size;
        // Grows to exactly the size needed, without the 1.5x headroom that addLong adds.
        if (newSize > array.length) {
            array = Arrays.copyOf(array, newSize);
        }

        System.arraycopy(list.array, 0, array, size, list.size);
        size = newSize;
        modCount++;
        return true;
    }

    @Override
    public boolean remove(Object o) {
        ensureIsMutable();
        for (int i = 0; i < size; i++) {
            // o is compared with each element as a boxed Long, so only a Long with the same value
            // matches, and only the first match is removed. A null o throws.
            if (o.equals(array[i])) {
                System.arraycopy(array, i + 1, array, i, size - i - 1);
                size--;
                modCount++;
                return true;
            }
        }
        return false;
    }

    @Override
    public Object remove(int index) {
        ensureIsMutable();
        checkIndex(index);
        long value = array[index];
        // Removing the last element needs no shift.
        if (index < size - 1) {
            System.arraycopy(array, index + 1, array, index, size - index - 1);
        }
        size--;
        modCount++;
        return value;
    }

    @Override
    public boolean contains(Object o) {
        return indexOf(o) != -1;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public int indexOf(Object o) {
        // Arguments that are not Long, including Integer and null, are never found.
        if (!(o instanceof Long)) {
            return -1;
        }

        long value = (Long) o;
        for (int i = 0; i < size; i++) {
            if (array[i] == value) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Object get(int index) {
        checkIndex(index);
        return array[index];
    }

    /**
     * Unboxed read, with the same bounds check as get.
     */
    public long getLong(int index) {
        checkIndex(index);
        return array[index];
    }

    @Override
    public Object set(int index, Object element) {
        // The cast unboxes first, so a null or non-Long element throws before the index is
        // checked. modCount is left alone because the size does not change.
        long value = (Long) element;
        ensureIsMutable();
        checkIndex(index);
        long toReturn = array[index];
        array[index] = value;
        return toReturn;
    }

    @Override
    public boolean add(Object element) {
        addLong((Long) element);
        return true;
    }

    /**
     * Valid indexes run from 0 to size - 1; capacity beyond size does not count.
     */
    public void checkIndex(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
    }

    public String outOfBoundsMessage(int index) {
        return "Index:" + index + ", Size:" + size;
    }
}
