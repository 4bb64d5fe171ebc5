package io.realm;

/**
 * Stand-in for the interface Realm's annotation processor generates for CollectorTimerSettings (Realm's Java
 * library needs its Android-only native core): the realmGet$/realmSet$ accessors of its stored fields.
 */
public interface com_rentevik_reachview3_entities_CollectorTimerSettingsRealmProxyInterface {
    int realmGet$duration();

    String realmGet$id();

    boolean realmGet$isInstantSaveEnabled();

    boolean realmGet$isTimeLeftModeEnabled();

    void realmSet$duration(int duration);

    void realmSet$id(String id);

    void realmSet$isInstantSaveEnabled(boolean isInstantSaveEnabled);

    void realmSet$isTimeLeftModeEnabled(boolean isTimeLeftModeEnabled);
}
