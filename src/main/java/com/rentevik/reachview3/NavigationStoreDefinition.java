package com.rentevik.reachview3;

/**
 * Definition of the receiver's modem information keeper: one for the app.
 */
public final class NavigationStoreDefinition extends ub3 implements bb3 {
    public static final NavigationStoreDefinition INSTANCE = new NavigationStoreDefinition();

    public NavigationStoreDefinition() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object parameters) {
        return new NavigationStore();
    }
}
