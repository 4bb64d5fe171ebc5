package com.rentevik.reachview3;

/**
 * The stock subscribe callbacks of Actions under the names some callers use.
 */
public final class SubscriptionCallbacks {
    public static final Consumer<Throwable> ERROR_HANDLER = Actions.ERROR_CONSUMER;
    public static final Action COMPLETE_HANDLER = Actions.EMPTY_ACTION;
    public static final Consumer<Object> SUBSCRIBE_HANDLER = Actions.EMPTY_CONSUMER;

    private SubscriptionCallbacks() {
    }
}
