package com.rentevik.reachview3;

/**
 * Registered in the app module (AppModuleDefinition); nothing in the app resolves it or calls a
 * member of it, so it holds nothing.
 */
public final class IOChannelListProvider {
}
