/*
 * An ElementQueue that also maps an int index to another int.
 */
package com.rentevik.reachview3;

public interface IndexedSource<T> extends ElementQueue<T> {
    int indexAt(int index);
}
