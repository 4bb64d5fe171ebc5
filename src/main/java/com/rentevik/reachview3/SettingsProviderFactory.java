package com.rentevik.reachview3;

/**
 * The one SettingsProvider made by ProviderSingleton.
 */
public final class SettingsProviderFactory implements SettingsProvider {
}
