/*
 * Stores primitive booleans in a growable array whose first size slots hold the elements, and
 * exposes them through boxed List methods. Every mutator calls ensureIsMutable before it changes
 * anything. Index checks go through ensureIndexInRange, which builds its message with
 * makeOutOfBoundsMessage. When an insert finds the array full, it allocates size * 3 / 2 + 1
 * slots, while addAll with another BooleanArrayList grows to exactly the combined size. equals and
 * hashCode read only the first size slots, so spare capacity never affects them.
 */
package com.rentevik.reachview3;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class BooleanArrayList extends AbstractList2 implements ImmutableList, ProtoList, RandomAccess
{
    /**
     * Backing storage whose length is the capacity and may exceed size; slots at or past size are
     * leftovers that no read method looks at.
     */
    public boolean[] values;
    /**
     * Count of live elements, kept at most values.length.
     */
    public int size;
    
    static {
        new BooleanArrayList(new boolean[0], 0).isMutable = false;
    }
    
    /**
     * Starts with room for ten elements before the first growth.
     */
    public BooleanArrayList() {
        this(new boolean[10], 0);
    }
    
    /**
     * Adopts the given array as storage rather than copying it, so size must not exceed
     * values.length.
     */
    public BooleanArrayList(final boolean[] values, final int size) {
        this.values = values;
        this.size = size;
    }
    
    @Override
    public final void add(final int n, final Object b) {
        // Unboxing happens before the mutability check, so a null argument fails with
        // NullPointerException and a non-Boolean argument with ClassCastException.
        final boolean booleanValue = (boolean)b;
        ensureIsMutable();
        if (n >= 0) {
            final int size = this.size;
            // n equal to size is allowed and appends at the end.
            if (n <= size) {
                final boolean[] values = this.values;
                if (size < values.length) {
                    // Shifts the tail right one slot in place; System.arraycopy copies overlapping
                    // ranges correctly.
                    System.arraycopy(values, n, values, n + 1, size - n);
                }
                else {
                    // When the array is full, size 10 gives a new capacity of 16, and the head and
                    // tail are copied around an empty slot at n.
                    final boolean[] values2 = new boolean[size * 3 / 2 + 1];
                    System.arraycopy(values, 0, values2, 0, n);
                    System.arraycopy(this.values, n, values2, n + 1, this.size - n);
                    this.values = values2;
                }
                this.values[n] = booleanValue;
                ++this.size;
                ++super.modCount;
                return;
            }
        }
        throw new IndexOutOfBoundsException(this.makeOutOfBoundsMessage(n));
    }
    
    @Override
    public final boolean addAll(final Collection c) {
        ensureIsMutable();
        ProtoUtil.checkNotNull(c);
        if (!(c instanceof BooleanArrayList)) {
            // Any other collection goes through the superclass path.
            return super.addAll(c);
        }
        final BooleanArrayList list = (BooleanArrayList)c;
        final int size = list.size;
        if (size == 0) {
            // Adding an empty list returns false and leaves modCount unchanged.
            return false;
        }
        final int size2 = this.size;
        // Guards the sum size2 + size against int overflow before it is used as a capacity.
        if (Integer.MAX_VALUE - size2 < size) {
            throw new OutOfMemoryError();
        }
        final int n = size2 + size;
        final boolean[] values = this.values;
        if (n > values.length) {
            // Grows to exactly the combined size with no slack: size 3 plus 4 into capacity 5
            // gives a 7-slot array.
            this.values = Arrays.copyOf(values, n);
        }
        System.arraycopy(list.values, 0, this.values, this.size, list.size);
        this.size = n;
        ++super.modCount;
        return true;
    }
    
    @Override
    public final boolean contains(final Object o) {
        return this.indexOf(o) != -1;
    }
    
    public final void addBoolean(final boolean value) {
        this.ensureIsMutable();
        final int size = this.size;
        final boolean[] values = this.values;
        // grow by half when full
        if (size == values.length) {
            final boolean[] values2 = new boolean[size * 3 / 2 + 1];
            System.arraycopy(values, 0, values2, 0, size);
            this.values = values2;
        }
        // Writes at the old size, then raises size by one.
        this.values[this.size++] = value;
    }
    
    @Override
    public final void removeRange(final int n, final int n2) {
        this.ensureIsMutable();
        // Only the order of the bounds is checked here; bounds outside the array make
        // System.arraycopy throw.
        if (n2 >= n) {
            final boolean[] values = this.values;
            // Slides elements from n2 onward down to n: for size 5 and range 1 to 3, two elements
            // move from index 3 to index 1 and size becomes 3.
            System.arraycopy(values, n2, values, n, this.size - n2);
            this.size -= n2 - n;
            ++super.modCount;
            return;
        }
        throw new IndexOutOfBoundsException("toIndex < fromIndex");
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BooleanArrayList)) {
            // Other list types fall back to the superclass comparison.
            return super.equals(o);
        }
        final BooleanArrayList list = (BooleanArrayList)o;
        if (this.size != list.size) {
            return false;
        }
        final boolean[] values = list.values;
        for (int i = 0; i < this.size; ++i) {
            if (this.values[i] != values[i]) {
                return false;
            }
        }
        return true;
    }
    
    /**
     * Builds a separate list with capacity n that holds the same elements, leaving this list as it
     * was; n below size is rejected.
     */
    @Override
    public final ImmutableList resize(final int n) {
        if (n >= this.size) {
            return new BooleanArrayList(Arrays.copyOf(this.values, n), this.size);
        }
        throw new IllegalArgumentException();
    }
    
    public final void ensureIndexInRange(final int n) {
        if (n < 0 || n >= this.size) {
            throw new IndexOutOfBoundsException(this.makeOutOfBoundsMessage(n));
        }
    }
    
    /**
     * Produces text such as "Index:5, Size:3"; 35 is only the builder's starting capacity.
     */
    public final String makeOutOfBoundsMessage(final int n) {
        final int size = this.size;
        final StringBuilder sb = new StringBuilder(35);
        sb.append("Index:");
        sb.append(n);
        sb.append(", Size:");
        sb.append(size);
        return sb.toString();
    }
    
    @Override
    public final Object get(final int n) {
        this.ensureIndexInRange(n);
        return this.values[n];
    }
    
    @Override
    public final int hashCode() {
        int n = 1;
        for (int i = 0; i < this.size; ++i) {
            // Polynomial hash that starts at 1, multiplies by 31 and adds each element's
            // ProtoUtil.hashBoolean value.
            n = n * 31 + ProtoUtil.hashBoolean(this.values[i]);
        }
        return n;
    }
    
    @Override
    public final int indexOf(final Object o) {
        // null and non-Boolean arguments are never found, so contains also returns false for them.
        if (!(o instanceof Boolean)) {
            return -1;
        }
        final boolean booleanValue = (boolean)o;
        for (int size = this.size, i = 0; i < size; ++i) {
            if (this.values[i] == booleanValue) {
                return i;
            }
        }
        return -1;
    }
    
    @Override
    public final boolean remove(final Object o) {
        this.ensureIsMutable();
        for (int i = 0; i < this.size; ++i) {
            // Compares the argument with each boxed element, so a null argument throws
            // NullPointerException; only the first match is removed.
            if (o.equals(this.values[i])) {
                final boolean[] values = this.values;
                System.arraycopy(values, i + 1, values, i, this.size - i - 1);
                --this.size;
                ++super.modCount;
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final Object remove(final int n) {
        this.ensureIsMutable();
        this.ensureIndexInRange(n);
        final boolean[] values = this.values;
        final boolean b = values[n];
        final int size = this.size;
        // Removing the last element needs no shift, only a smaller size.
        if (n < size - 1) {
            System.arraycopy(values, n + 1, values, n, size - n - 1);
        }
        --this.size;
        ++super.modCount;
        return b;
    }
    
    @Override
    public final Object set(final int n, final Object o) {
        // Returns the previous value; as in add, the cast runs before the mutability check.
        final boolean booleanValue = (boolean)o;
        this.ensureIsMutable();
        this.ensureIndexInRange(n);
        final boolean[] values = this.values;
        final boolean b = values[n];
        values[n] = booleanValue;
        return b;
    }
    
    @Override
    public final int size() {
        return this.size;
    }
    
    @Override
    public final boolean add(final Object o) {
        // The cast to Boolean makes null or other types fail here; the method always reports true.
        this.addBoolean((Boolean) o);
        return true;
    }
}
