/*
 * Singleton empty list of NTRIPProfile; as an AbstractList it inherits add and set, which throw
 * UnsupportedOperationException, so it stays empty.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.NTRIPProfile;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * The empty profile list a new list state starts with.
 */
public final class EmptyItemList extends AbstractList<NTRIPProfile> implements RandomAccess {
    public static final EmptyItemList INSTANCE = new EmptyItemList();

    private EmptyItemList() {
    }

    @Override
    public NTRIPProfile get(int index) {
        // Every index is out of range; the message names the index that was asked for.
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
