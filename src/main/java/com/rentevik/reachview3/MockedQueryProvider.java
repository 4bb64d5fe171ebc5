package com.rentevik.reachview3;

/**
 * The stock subscribe callbacks of Actions under the names some callers use.
 */
public final class MockedQueryProvider {
    public static final Consumer<Throwable> ERROR = Actions.ERROR_CONSUMER;
    public static final Action COMPLETE = Actions.EMPTY_ACTION;
    public static final Consumer<Object> SUBSCRIBE = Actions.EMPTY_CONSUMER;

    private MockedQueryProvider() {
    }
}
