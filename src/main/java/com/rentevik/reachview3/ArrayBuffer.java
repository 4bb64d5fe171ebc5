/*
 * Pairs an object array, sized by the given capacity, with a size counter starting at zero and a
 * coroutine context.
 */
package com.rentevik.reachview3;

import kotlin.coroutines.CoroutineContext;

public final class ArrayBuffer {
    public Object[] buffer;
    public int size;
    public final CoroutineContext serializer;

    public ArrayBuffer(CoroutineContext serializer, int capacity) {
        this.serializer = serializer;
        this.buffer = new Object[capacity];
    }
}
