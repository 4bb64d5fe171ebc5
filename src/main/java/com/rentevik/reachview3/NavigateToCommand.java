package com.rentevik.reachview3;

/**
 * Opens screen on top of the current one, on the back stack.
 */
public final class NavigateToCommand implements MarkerInterface2 {
    public final BackTarget screen;

    public NavigateToCommand(BackTarget screen) {
        this.screen = screen;
    }
}
