package io.realm;

/**
 * Stand-in for the interface Realm's annotation processor generates for BasePosition (Realm's Java
 * library needs its Android-only native core): the realmGet$/realmSet$ accessors of its stored fields.
 */
public interface com_rentevik_reachview3_entities_survey_BasePositionRealmProxyInterface {
    String realmGet$id();

    double realmGet$latitude();

    double realmGet$longitude();

    Double realmGet$height();

    void realmSet$id(String id);

    void realmSet$latitude(double latitude);

    void realmSet$longitude(double longitude);

    void realmSet$height(Double height);
}
