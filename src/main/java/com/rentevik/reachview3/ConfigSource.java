package com.rentevik.reachview3;

/**
 * The one SharedConfig made by SharedProvider.
 */
public final class ConfigSource implements SharedConfig {
}
