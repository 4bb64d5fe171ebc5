package com.rentevik.reachview3;

public final class ArrayBuffer {
    public Object[] buffer;
    /**
     * The count of used slots starts at zero, whatever the capacity.
     */
    public int size;
    public final BufferOwner owner;

    public ArrayBuffer(BufferOwner owner, int capacity) {
        this.owner = owner;
        this.buffer = new Object[capacity];
    }
}
