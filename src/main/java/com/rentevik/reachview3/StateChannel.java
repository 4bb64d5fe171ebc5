package com.rentevik.reachview3;

/**
 * An ActionBus under the name StateChannel; it adds no members.
 */
public class StateChannel<T> extends ActionBus<T> {

    public StateChannel() {
    }
}
