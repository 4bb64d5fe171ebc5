package com.rentevik.reachview3;

/**
 * The one AppState made by SingletonProvider.
 */
public final class AppStateFactory implements AppState {
}
