package com.rentevik.reachview3;

/**
 * The settings holder ProviderSingleton hands out.
 */
public interface SettingsProvider {
}
