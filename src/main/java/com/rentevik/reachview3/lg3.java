package com.rentevik.reachview3;

/**
 * The list of nodes a job keeps as its state.
 */
public class lg3 extends LockFreeLinkedListNode implements cg3 {
    @Override
    public boolean a() {
        return true;
    }

    @Override
    public lg3 b() {
        return this;
    }
}
