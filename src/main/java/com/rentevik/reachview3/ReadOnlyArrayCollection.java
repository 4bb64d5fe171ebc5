/*
 * Read-only Collection view over a caller-supplied array. Every mutator throws
 * UnsupportedOperationException, while size, isEmpty, contains and iteration read the array
 * directly. Lookups scan linearly, and containsAll repeats contains for each element. toArray
 * either shares or copies the array, depending on isFixedSize and the array's runtime class.
 */
package com.rentevik.reachview3;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public final class ReadOnlyArrayCollection<T> implements Collection<T>, ReadOnlyMarker {
    public final T[] elements;
    public final boolean isFixedSize;
    public ReadOnlyArrayCollection(final T[] elements, final boolean isFixedSize) {
        // The array is kept by reference and not copied, so changes to it show through this view.
        this.elements = elements;
        this.isFixedSize = isFixedSize;
    }

    public boolean add(final T t) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public boolean addAll(final java.util.Collection<? extends T> c) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public boolean contains(final Object o) {
        final T[] elements = this.elements;
        final int length = elements.length;
        int i = 0;
        int index;
        // A null target is matched with ==, and any other target with EqualityUtils.areEqual(o,
        // element). Either scan stops at the first match; an index of -1 means no match and makes
        // the result false.
        if (o == null) {
            while (true) {
                if (i >= length) {
                    index = -1;
                    break;
                }
                if (elements[i] == null) {
                    index = i;
                    break;
                }
                ++i;
            }
        }
        else {
            int n2;
            while (true) {
                n2 = -1;
                if (i < length) {
                    if (EqualityUtils.areEqual(o, elements[i])) {
                        n2 = i;
                        break;
                    }
                    ++i;
                }
                else {
                    break;
                }
            }
            index = n2;
        }
        return index >= 0;
    }

    public boolean containsAll(final java.util.Collection<?> collection) {
        // An empty argument returns true at once. Otherwise the first element that contains
        // rejects returns false, and running out of elements returns true. Example: array [a, b]
        // with argument [b, c] stops at c and returns false.
        final boolean empty = collection.isEmpty();
        final boolean b = true;
        if (!empty) {
            final Iterator<?> iterator = collection.iterator();
            do {
                final boolean hasNext = iterator.hasNext();
                if (!hasNext) {
                    return b;
                }
            } while (this.contains(iterator.next()));
            return false;
        }
        return b;
    }

    public boolean isEmpty() {
        return this.elements.length == 0;
    }

    public Iterator<T> iterator() {
        final T[] elements = this.elements;
        return (Iterator<T>)new ArrayIterator<Object>((Object[])elements);
    }

    public boolean remove(final Object o) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public boolean removeAll(final java.util.Collection<?> c) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public boolean retainAll(final java.util.Collection<?> c) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final int size() {
        return this.elements.length;
    }

    public final Object[] toArray() {
        final T[] elements = this.elements;
        Object o;
        // The backing array itself is returned only when isFixedSize is true and its runtime class
        // is exactly Object[]. Anything else, such as a String[], is copied into a new Object[] of
        // the same length. When the array is returned directly, writes to the result change this
        // collection.
        if ((!this.isFixedSize || !EqualityUtils.areEqual(elements.getClass(), (Class)Object[].class))) {
            o = Arrays.copyOf(elements, elements.length, (Class<? extends Object[]>)Object[].class);
        }
        else {
            o = elements;
        }
        return (Object[])o;
    }

    public <T> T[] toArray(final T[] array) {
        return (T[])CollectionToArray.toArray((java.util.Collection)this, (Object[])array);
    }
}
