package io.realm;

/**
 * Stand-in for the interface Realm's annotation processor generates for LastUsedCRS (Realm's Java
 * library needs its Android-only native core): the realmGet$/realmSet$ accessors of its stored fields.
 */
public interface com_rentevik_reachview3_entities_survey_LastUsedCRSRealmProxyInterface {
    String realmGet$id();

    String realmGet$sourceAuthorityName();

    String realmGet$sourceAuthorityCode();

    String realmGet$targetAuthorityName();

    String realmGet$targetAuthorityCode();

    String realmGet$targetVerticalAuthorityName();

    String realmGet$targetVerticalAuthorityCode();

    void realmSet$id(String id);

    void realmSet$sourceAuthorityName(String sourceAuthorityName);

    void realmSet$sourceAuthorityCode(String sourceAuthorityCode);

    void realmSet$targetAuthorityName(String targetAuthorityName);

    void realmSet$targetAuthorityCode(String targetAuthorityCode);

    void realmSet$targetVerticalAuthorityName(String targetVerticalAuthorityName);

    void realmSet$targetVerticalAuthorityCode(String targetVerticalAuthorityCode);
}
