/*
 * A data flow that can also return a separate flow for a given index.
 */
package com.rentevik.reachview3;

public interface IndexedFlowProvider<T> extends DataFlow<T> {
    DataFlow<T> getFlowAt(int index);
}
