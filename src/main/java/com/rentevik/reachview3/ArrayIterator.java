package com.rentevik.reachview3;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Iterates the given array from the first element; remove is not supported. */
public final class ArrayIterator<T> implements Iterator<T>, ReadOnlyMarker {
    public final T[] array;
    private int index;

    public ArrayIterator(T[] array) {
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return index < array.length;
    }

    @Override
    public T next() {
        if (index >= array.length) {
            throw new NoSuchElementException(String.valueOf(index));
        }
        return array[index++];
    }
}
