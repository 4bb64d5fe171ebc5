package com.rentevik.reachview3;

import java.util.AbstractList;

/**
 * Base of the lite protocol message lists: a list that can be frozen, after which changes throw.
 * The subclasses name the mutable flag and its check in two ways; both stand for the same state.
 */
public abstract class AbstractList2 extends AbstractList {
    public boolean isMutable = true;
    public boolean mutable = true;

    public boolean isModifiable() {
        return isMutable && mutable;
    }

    public boolean isImmutable() {
        return !isModifiable();
    }

    public void makeImmutable() {
        isMutable = false;
        mutable = false;
    }

    public final void ensureIsMutable() {
        if (!isModifiable()) {
            throw new UnsupportedOperationException();
        }
    }

    public final void ensureMutable() {
        ensureIsMutable();
    }
}
