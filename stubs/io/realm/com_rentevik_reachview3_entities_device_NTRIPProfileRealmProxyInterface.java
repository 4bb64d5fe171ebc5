package io.realm;

import java.util.Date;

/**
 * Stand-in for the interface Realm's annotation processor generates for NTRIPProfile (Realm's Java
 * library needs its Android-only native core): the realmGet$/realmSet$ accessors of its stored fields.
 */
public interface com_rentevik_reachview3_entities_device_NTRIPProfileRealmProxyInterface {
    String realmGet$address();

    Date realmGet$createdAt();

    String realmGet$format();

    String realmGet$id();

    String realmGet$mountPoint();

    String realmGet$password();

    int realmGet$port();

    String realmGet$profileName();

    boolean realmGet$sendPositionToBase();

    String realmGet$username();

    void realmSet$address(String address);

    void realmSet$createdAt(Date createdAt);

    void realmSet$format(String format);

    void realmSet$id(String id);

    void realmSet$mountPoint(String mountPoint);

    void realmSet$password(String password);

    void realmSet$port(int port);

    void realmSet$profileName(String profileName);

    void realmSet$sendPositionToBase(boolean sendPositionToBase);

    void realmSet$username(String username);
}
