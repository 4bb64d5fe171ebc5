package com.rentevik.reachview3;

/**
 * A ring buffer queue: a holds the elements, b is the head index and c the tail index. The
 * capacity stays a power of two.
 */
public final class rg3<T> {
    public Object[] a = new Object[16];
    public int b;
    public int c;
}
