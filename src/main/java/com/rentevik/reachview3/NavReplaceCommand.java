package com.rentevik.reachview3;

/**
 * Replaces the current screen with screen.
 */
public final class NavReplaceCommand implements MarkerInterface2 {
    public final BackTarget screen;

    public NavReplaceCommand(BackTarget screen) {
        this.screen = screen;
    }
}
