package com.rentevik.reachview3;

/**
 * The screen ActionDispatcher opens in the Survey tab for a submitted pair of values. Named only by
 * ActionDispatcher: the constructor it calls.
 */
public final class Event2 extends BackTarget {
    public final Object first;
    public final Object second;

    public Event2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
