/*
 * Keeps a growable list of primitive floats in an array whose first size slots hold the elements,
 * boxing to Float only at the List interface. Single inserts and appends grow the array to
 * size*3/2+1 slots, while addAll from another FloatArrayList grows it to exactly the combined
 * size. Each mutating method calls ensureMutable before changing anything, and get, set and
 * remove(int) check indexes through ensureIndexInRange. equals and hashCode both work on float bit
 * patterns, so they agree with each other.
 */
package com.rentevik.reachview3;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class FloatArrayList extends AbstractList2
        implements ResizableList, ProtoList, RandomAccess {
    static {
        new FloatArrayList(new float[0], 0).mutable = false;
    }

    /**
     * Backing storage: slots from size up to values.length are spare capacity and are ignored by
     * equals, hashCode and lookups.
     */
    public float[] values;
    /**
     * Number of live elements; it must not exceed values.length.
     */
    public int size;

    /**
     * Starts with room for ten floats, so the eleventh insert grows the array to 10*3/2+1 = 16
     * slots.
     */
    public FloatArrayList() {
        this.values = new float[10];
        this.size = 0;
    }

    @Override
    public final void add(int index, Object element) {
        float value = (Float) element;
        ensureMutable();
        if ((index >= 0) && (index <= this.size)) {
            if (this.size < this.values.length) {
                // Shifts the elements from index onward one slot right, in place, to open a gap;
                // when index == size the copy length is zero.
                System.arraycopy(this.values, index, this.values, index + 1, this.size - index);
            } else {
                // Grow the backing array by half its size
                float[] newValues = new float[this.size * 3 / 2 + 1];
                // For a size of 4 the new array has 7 slots; the two copies leave the gap at
                // index, so no separate shift is needed.
                System.arraycopy(this.values, 0, newValues, 0, index);
                System.arraycopy(this.values, index, newValues, index + 1, this.size - index);
                this.values = newValues;
            }

            this.values[index] = value;
            ++this.size;
            // Bumped only when the size changes; set leaves it alone.
            ++this.modCount;
            return;
        }

        throw new IndexOutOfBoundsException(this.outOfBoundsMessage(index));
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureMutable();
        ProtoUtil.checkNotNull(collection);
        if (!(collection instanceof FloatArrayList)) {
            return super.addAll(collection);
        } else {
            FloatArrayList other = (FloatArrayList) collection;
            int otherSize = other.size;
            // An empty source changes nothing and returns false.
            if (otherSize == 0) {
                return false;
            } else {
                int newSize = this.size;
                // Rejects a combined size above Integer.MAX_VALUE before any copy, e.g. a size of
                // MAX_VALUE - 5 plus 10 more elements throws OutOfMemoryError.
                if (Integer.MAX_VALUE - newSize >= otherSize) {
                    newSize += otherSize;
                    if (newSize > this.values.length) {
                        // Grows to exactly the new size with no slack, so a following single add
                        // grows the array again.
                        this.values = Arrays.copyOf(this.values, newSize);
                    }

                    // Copies other.size values to just past this list's current end; this.size is
                    // updated only after the copy.
                    System.arraycopy(other.values, 0, this.values, this.size, other.size);
                    this.size = newSize;
                    ++this.modCount;
                    return true;
                } else {
                    throw new OutOfMemoryError();
                }
            }
        }
    }

    @Override
    public final boolean contains(Object element) {
        if (this.indexOf(element) != -1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Appends using the same growth rule as add(int, Object); with a zero-length array, the first
     * append grows it to 0*3/2+1 = 1 slot.
     */
    public final void addFloat(float value) {
        ensureMutable();
        if (this.size == this.values.length) {
            float[] newValues = new float[this.size * 3 / 2 + 1];
            System.arraycopy(this.values, 0, newValues, 0, this.size);
            this.values = newValues;
        }

        this.values[this.size++] = value;
    }

    /**
     * Accepts only 0 to size - 1; capacity beyond size counts as out of range.
     */
    public final void ensureIndexInRange(int index) {
        if ((index >= 0) && (index < this.size)) {
            return;
        } else {
            throw new IndexOutOfBoundsException(this.outOfBoundsMessage(index));
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof FloatArrayList)) {
            return super.equals(o);
        } else {
            FloatArrayList other = (FloatArrayList) o;
            if (this.size != other.size) {
                return false;
            } else {
                float[] otherValues = other.values;
                int index = 0;
                while (true) {
                    if (index >= this.size) {
                        return true;
                    } else if (Float.floatToIntBits(this.values[index]) != Float.floatToIntBits(otherValues[index])) {
                        return false;
                    } else {
                        ++index;
                    }
                }
            }
        }
    }

    @Override
    public final ResizableList resize(int capacity) {
        if (capacity >= this.size) {
            return new FloatArrayList(Arrays.copyOf(this.values, capacity), this.size);
        } else {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Builds text such as "Index:5, Size:3" for the bounds exceptions.
     */
    public final String outOfBoundsMessage(int index) {
        return new StringBuilder(35).append("Index:").append(index).append(", Size:").append(this.size).toString();
    }

    @Override
    public final Object get(int index) {
        this.ensureIndexInRange(index);
        return this.values[index];
    }

    @Override
    public final int hashCode() {
        int result = 1;
        int index = 0;
        while (index < this.size) {
            result = result * 31 + Float.floatToIntBits(this.values[index]);
            ++index;
        }

        return result;
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof Float)) {
            return -1;
        }

        float value = (Float) element;
        int currentSize = this.size;
        int index = 0;
        while (true) {
            if (index >= currentSize) {
                return -1;
            } else if (this.values[index] == value) {
                return index;
            } else {
                ++index;
            }
        }
    }

    @Override
    public final boolean remove(Object element) {
        ensureMutable();
        int index = 0;
        while (true) {
            if (index < this.size) {
                if (!element.equals(this.values[index])) {
                    ++index;
                    continue;
                }
                break;
            } else {
                return false;
            }
        }

        // Closes the gap by shifting the tail one slot left; the stale last slot stays in the
        // array beyond size.
        System.arraycopy(this.values, index + 1, this.values, index, this.size - index - 1);
        --this.size;
        ++this.modCount;
        return true;
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        ensureMutable();
        if (toIndex >= fromIndex) {
            System.arraycopy(this.values, toIndex, this.values, fromIndex, this.size - toIndex);
            this.size -= toIndex - fromIndex;
            ++this.modCount;
            return;
        }

        throw new IndexOutOfBoundsException("toIndex < fromIndex");
    }

    @Override
    public final Object set(int index, Object element) {
        float value = (Float) element;
        ensureMutable();
        this.ensureIndexInRange(index);
        float[] currentValues = this.values;
        float previous = currentValues[index];
        currentValues[index] = value;
        return previous;
    }

    @Override
    public final int size() {
        return this.size;
    }

    /**
     * Uses the given array as the backing store without copying it, so size must be no greater
     * than values.length.
     */
    public FloatArrayList(float[] values, int size) {
        this.values = values;
        this.size = size;
    }

    @Override
    public final Object remove(int index) {
        ensureMutable();
        this.ensureIndexInRange(index);
        float[] currentValues = this.values;
        float previous = currentValues[index];
        int currentSize = this.size;
        if (index < currentSize - 1) {
            System.arraycopy(currentValues, index + 1, currentValues, index, currentSize - index - 1);
        }

        --this.size;
        ++this.modCount;
        return previous;
    }

    @Override
    public final boolean add(Object element) {
        this.addFloat((Float) element);
        return true;
    }
}
