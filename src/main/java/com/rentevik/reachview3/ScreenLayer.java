package com.rentevik.reachview3;

/**
 * The navigation containers screens are shown in, by the name the screen navigator knows them
 * under: MAIN is the Receivers tab's container, where the receiver's settings pages open.
 */
public final class ScreenLayer {
    public static final String MAIN = NavigationHostFragment2.TAG;

    private ScreenLayer() {
    }
}
