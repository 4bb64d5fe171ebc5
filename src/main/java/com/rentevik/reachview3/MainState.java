package com.rentevik.reachview3;

/**
 * The main component's state. The tabs are switched by navigation, so there is nothing more to
 * hold.
 */
public final class MainState implements State {
    public static final MainState INSTANCE = new MainState();

    private MainState() {
    }
}
