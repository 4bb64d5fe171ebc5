package com.rentevik.reachview3;

/**
 * The default callbacks of a subscription (the ones of Actions): an error consumer that reports
 * the error as not handled, an action and a consumer that do nothing.
 */
public final class DefaultCallbacks {
    public static final Consumer<Throwable> ERROR_CONSUMER = Actions.ERROR_CONSUMER;
    public static final Action EMPTY_ACTION = Actions.EMPTY_ACTION;
    public static final Consumer<Object> EMPTY_CONSUMER = Actions.EMPTY_CONSUMER;
    public static final Consumer<Throwable> onErrorMissing = Actions.ERROR_CONSUMER;
    public static final Action emptyAction = Actions.EMPTY_ACTION;
    public static final Consumer<Object> emptyConsumer = Actions.EMPTY_CONSUMER;

    private DefaultCallbacks() {
    }
}
