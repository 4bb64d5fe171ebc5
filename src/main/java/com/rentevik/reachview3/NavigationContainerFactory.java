package com.rentevik.reachview3;

/**
 * Definition of the tabs' navigator: one for the app, filled by the main activity when it starts.
 */
public final class NavigationContainerFactory extends ub3 implements bb3 {
    public static final NavigationContainerFactory INSTANCE = new NavigationContainerFactory();

    public NavigationContainerFactory() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object parameters) {
        return new NavigationContainer();
    }
}
