package com.rentevik.reachview3;

/**
 * A container's router as a screen that closes itself sees it: exit leaves the current screen.
 */
public interface ScreenRouter {
    void exit();
}
