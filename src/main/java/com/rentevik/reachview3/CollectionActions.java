package com.rentevik.reachview3;

/**
 * Point collection on the receiver.
 */
public interface CollectionActions {
    /**
     * Starts collecting for the given number of seconds.
     */
    void startCollection(int i);

    void cancelCollection();
}
