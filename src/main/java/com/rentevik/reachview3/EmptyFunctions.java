package com.rentevik.reachview3;

/**
 * The stock callbacks that do nothing, under the name some callers use.
 */
public final class EmptyFunctions {
    public static final Action EMPTY_ACTION = Actions.EMPTY_ACTION;
    public static final Consumer<Object> EMPTY_CONSUMER = Actions.EMPTY_CONSUMER;

    private EmptyFunctions() {
    }
}
