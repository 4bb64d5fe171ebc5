package com.rentevik.reachview3;

/**
 * The screen ActionDispatcher shows a value in, in place of the Survey tab's current modal. Named
 * only by ActionDispatcher: the constructor it calls.
 */
public final class Payload extends BackTarget {
    public final Object value;

    public Payload(Object value) {
        this.value = value;
    }
}
