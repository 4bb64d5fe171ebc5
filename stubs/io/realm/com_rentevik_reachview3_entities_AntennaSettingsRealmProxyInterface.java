package io.realm;

/**
 * Stand-in for the interface Realm's annotation processor generates for AntennaSettings (Realm's Java
 * library needs its Android-only native core): the realmGet$/realmSet$ accessors of its stored fields.
 */
public interface com_rentevik_reachview3_entities_AntennaSettingsRealmProxyInterface {
    String realmGet$id();

    boolean realmGet$isThreadAdapterUsed();

    String realmGet$lastUsedDevice();

    double realmGet$poleHeight();

    void realmSet$id(String id);

    void realmSet$isThreadAdapterUsed(boolean isThreadAdapterUsed);

    void realmSet$lastUsedDevice(String lastUsedDevice);

    void realmSet$poleHeight(double poleHeight);
}
