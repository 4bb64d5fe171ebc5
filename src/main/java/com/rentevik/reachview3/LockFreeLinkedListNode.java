package com.rentevik.reachview3;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * A node of a doubly linked list that threads add to and remove from without locks. A removed
 * node's next reference is wrapped in a Removed marker.
 */
public class LockFreeLinkedListNode {
    public static final AtomicReferenceFieldUpdater<LockFreeLinkedListNode, Object> e =
            AtomicReferenceFieldUpdater.newUpdater(LockFreeLinkedListNode.class, Object.class, "_next");
    public static final AtomicReferenceFieldUpdater<LockFreeLinkedListNode, Object> f =
            AtomicReferenceFieldUpdater.newUpdater(LockFreeLinkedListNode.class, Object.class, "_prev");
    public static final AtomicReferenceFieldUpdater<LockFreeLinkedListNode, Object> g =
            AtomicReferenceFieldUpdater.newUpdater(LockFreeLinkedListNode.class, Object.class, "_removedRef");

    public volatile Object _next = this;
    public volatile Object _prev = this;
    public volatile Object _removedRef = null;

    /**
     * The next reference: a node, or a Removed marker once this node is removed.
     */
    public Object e() {
        return _next;
    }

    /**
     * Marks the prev reference removed and returns the previous node.
     */
    public LockFreeLinkedListNode j() {
        while (true) {
            Object prev = _prev;
            if (prev instanceof Removed) {
                return ((Removed) prev).a;
            }
            LockFreeLinkedListNode prevNode = (LockFreeLinkedListNode) prev;
            Removed removed = (Removed) prevNode._removedRef;
            if (removed == null) {
                removed = new Removed(prevNode);
                g.lazySet(prevNode, removed);
            }
            if (f.compareAndSet(this, prev, removed)) {
                return prevNode;
            }
        }
    }

    /**
     * Finds the live node before this one, starting from prev0, unlinking removed nodes met on the
     * way, and points this node's prev at it. Returns null when this node was removed too.
     */
    public LockFreeLinkedListNode c(LockFreeLinkedListNode prev0, Object op) {
        LockFreeLinkedListNode prev = prev0;
        LockFreeLinkedListNode last = null;
        while (true) {
            Object prevNext = prev._next;
            if (prevNext == this || (op != null && prevNext == op)) {
                Object oldPrev = _prev;
                if (oldPrev instanceof Removed) {
                    return null;
                }
                if (oldPrev == prev || f.compareAndSet(this, oldPrev, prev)) {
                    return prev;
                }
                continue;
            }
            if (prevNext instanceof Removed) {
                if (last != null) {
                    prev.j();
                    e.compareAndSet(last, prev, ((Removed) prevNext).a);
                    prev = last;
                    last = null;
                } else {
                    prev = vg3.a(prev._prev);
                }
                continue;
            }
            if (_prev instanceof Removed) {
                return null;
            }
            last = prev;
            prev = (LockFreeLinkedListNode) prevNext;
            if (prev == this) {
                return null;
            }
        }
    }
}
