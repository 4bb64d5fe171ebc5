package com.rentevik.reachview3;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * A job whose state is kept in one reference: an active empty state, a single node, or a node list.
 */
public class JobSupport implements gg3 {
    public static final AtomicReferenceFieldUpdater<JobSupport, Object> e =
            AtomicReferenceFieldUpdater.newUpdater(JobSupport.class, Object.class, "_state");

    public volatile Object _state = kg3.b;

    public Object d() {
        return _state;
    }
}
