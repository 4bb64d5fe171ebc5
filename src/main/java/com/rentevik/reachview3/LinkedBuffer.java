package com.rentevik.reachview3;

/**
 * An append-only list of linked arrays of the given capacity (the last slot of each array links
 * the next one); forEach walks the items in order up to the first empty slot.
 */
public class LinkedBuffer<T> {
    public interface Visitor<T> {
        /** True stops the walk. */
        boolean accept(T item);
    }

    public final int capacity;
    public final Object[] head;
    public Object[] tail;
    public int offset;

    public LinkedBuffer(int capacity) {
        this.capacity = capacity;
        this.head = new Object[capacity + 1];
        this.tail = head;
    }

    public void add(T value) {
        int c = capacity;
        int o = offset;
        if (o == c) {
            Object[] next = new Object[c + 1];
            tail[c] = next;
            tail = next;
            o = 0;
        }
        tail[o] = value;
        offset = o + 1;
    }

    @SuppressWarnings("unchecked")
    public void forEach(Visitor<? super T> visitor) {
        Object[] a = head;
        int c = capacity;
        while (a != null) {
            for (int i = 0; i < c; i++) {
                Object o = a[i];
                if (o == null) {
                    return;
                }
                if (visitor.accept((T) o)) {
                    return;
                }
            }
            a = (Object[]) a[c];
        }
    }
}
