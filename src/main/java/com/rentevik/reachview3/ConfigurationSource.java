package com.rentevik.reachview3;

/**
 * Marker under which the settings interactor is registered in the app module; nothing calls a
 * member of it.
 */
public interface ConfigurationSource {
}
