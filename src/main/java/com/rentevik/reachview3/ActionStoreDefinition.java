package com.rentevik.reachview3;

/**
 * The app's one ActionStore, the channels screens send each other one-shot events on.
 */
public final class ActionStoreDefinition extends ub3 implements bb3 {
    public static final ActionStoreDefinition INSTANCE = new ActionStoreDefinition();

    public ActionStoreDefinition() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        return new ActionStore();
    }
}
