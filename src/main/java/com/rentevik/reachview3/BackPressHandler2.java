package com.rentevik.reachview3;

/**
 * A screen that handles the back press itself.
 */
public interface BackPressHandler2 extends BackPressHandler {
}
