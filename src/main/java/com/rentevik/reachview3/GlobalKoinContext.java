package com.rentevik.reachview3;

/**
 * The started application under another name; application is the field of KoinGlobal.
 */
public final class GlobalKoinContext extends KoinGlobal {
    private GlobalKoinContext() {
    }
}
