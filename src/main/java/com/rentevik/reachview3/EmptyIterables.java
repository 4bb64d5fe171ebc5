/*
 * Holds one shared Iterable; each iterator it gives is the JDK's empty iterator, so loops over it
 * run zero times.
 */
package com.rentevik.reachview3;

import java.util.Collections;
import java.util.Iterator;

/**
 * A shared iterable with no items.
 */
public final class EmptyIterables {
    public static final Iterable ITERABLE = new Iterable() {
        @Override
        public Iterator iterator() {
            return Collections.emptyIterator();
        }
    };

    private EmptyIterables() {
    }
}
