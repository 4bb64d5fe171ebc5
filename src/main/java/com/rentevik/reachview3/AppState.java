package com.rentevik.reachview3;

/**
 * The measurement app state SingletonProvider hands out.
 */
public interface AppState {
}
