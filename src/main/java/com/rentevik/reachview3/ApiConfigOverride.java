package com.rentevik.reachview3;

/**
 * The second name ApiConfig is registered under in the app module; it has no methods.
 */
public interface ApiConfigOverride {
}
