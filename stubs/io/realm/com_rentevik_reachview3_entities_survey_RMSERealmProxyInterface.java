package io.realm;

/**
 * Stand-in for the interface Realm's annotation processor generates for RMSE (Realm's Java
 * library needs its Android-only native core): the realmGet$/realmSet$ accessors of its stored fields.
 */
public interface com_rentevik_reachview3_entities_survey_RMSERealmProxyInterface {
    String realmGet$id();

    double realmGet$east();

    double realmGet$north();

    Double realmGet$up();

    void realmSet$id(String id);

    void realmSet$east(double east);

    void realmSet$north(double north);

    void realmSet$up(Double up);
}
