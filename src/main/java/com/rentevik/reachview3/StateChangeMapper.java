package com.rentevik.reachview3;

/**
 * The screen has shown a finished or failed report: ask for a fresh start (Retry).
 */
public final class StateChangeMapper implements Mapper<Object, Object> {
    public static final StateChangeMapper INSTANCE = new StateChangeMapper();

    @Override
    public Object apply(Object unit) {
        return UiEvent2.Retry.INSTANCE;
    }
}
