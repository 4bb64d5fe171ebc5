package com.rentevik.reachview3;

/**
 * A measurement flag holder; each implementation answers the checks it knows and leaves the rest false.
 */
public interface FlagProvider {
    default boolean getFlagValue() {
        return false;
    }

    default boolean isCompiled() {
        return false;
    }

    default boolean isDeepLinkFromBowEnabled() {
        return false;
    }
}
