package com.rentevik.reachview3;

/**
 * The stock subscribe callbacks of Actions under the names some callers use.
 */
public final class RxFunctions {
    public static final Action EMPTY_ACTION = Actions.EMPTY_ACTION;
    public static final Consumer<Object> EMPTY_CONSUMER = Actions.EMPTY_CONSUMER;
    public static final Consumer<Throwable> ERROR_CONSUMER = Actions.ERROR_CONSUMER;
    public static final Consumer<Throwable> ERROR_HANDLER = Actions.ERROR_CONSUMER;
    public static final Consumer<Throwable> ON_ERROR_MISSING = Actions.ERROR_CONSUMER;

    private RxFunctions() {
    }
}
