package io.realm;

/**
 * Stand-in for the interface Realm's annotation processor generates for CollectorFixOnlySetting (Realm's Java
 * library needs its Android-only native core): the realmGet$/realmSet$ accessors of its stored fields.
 */
public interface com_rentevik_reachview3_entities_CollectorFixOnlySettingRealmProxyInterface {
    String realmGet$id();

    boolean realmGet$isFixOnlyEnabled();

    void realmSet$id(String id);

    void realmSet$isFixOnlyEnabled(boolean isFixOnlyEnabled);
}
