/*
 * Holds the settings of one NTRIP caster connection as a Realm object: address, port, credentials,
 * mount point, stream format, creation time and whether to send position to the base. Public
 * accessors go through the realmGet$/realmSet$ pair, so a Realm proxy subclass that overrides that
 * pair can serve values from storage, while the plain implementations here read and write the
 * fields. The masked constructor fills in defaults, the full constructor stores the values, and
 * isSelected lives only in memory.
 */
package com.rentevik.reachview3.entities.device;

import com.rentevik.reachview3.ConstructorMarker;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.com_rentevik_reachview3_entities_device_NTRIPProfileRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;
import java.util.UUID;

public class NTRIPProfile extends RealmObject
        implements com_rentevik_reachview3_entities_device_NTRIPProfileRealmProxyInterface {
    public NTRIPProfile(String id, String profileName, String address, int port, String username, String password, String mountPoint, boolean sendPositionToBase, String format, Date createdAt, boolean isSelected) {
        // A managed proxy must have its Realm context attached before the realmSet$ calls below,
        // which it may route to storage.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(id);
        realmSet$profileName(profileName);
        realmSet$address(address);
        realmSet$port(port);
        realmSet$username(username);
        realmSet$password(password);
        realmSet$mountPoint(mountPoint);
        realmSet$sendPositionToBase(sendPositionToBase);
        realmSet$format(format);
        realmSet$createdAt(createdAt);
        // isSelected is assigned directly rather than through a realmSet$ method because it is
        // excluded from persistence.
        this.isSelected = isSelected;
    }

    public NTRIPProfile(){
        // Mask 2047 sets all eleven bits from 1 through 1024, so the masked constructor replaces
        // every argument with its default: a random UUID id, empty address and mount point, port
        // 0, format "RTCM3", send-position true and the current date.
        this(null, null, null, 0, null, null, null, false, null, null, false, 2047, null);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Primary key, so two stored profiles cannot share an id; the masked constructor generates a
     * random UUID when bit 1 is set.
     */
    @PrimaryKey
    public String id;
    public String profileName;
    public String address;
    public int port;
    public String username;
    public String password;
    public String mountPoint;
    public boolean sendPositionToBase;
    public String format;
    public Date createdAt;
    /**
     * Ignored by Realm, so the selection is kept only on this Java object and is not written with
     * the profile.
     */
    @Ignore
    public boolean isSelected;

    // Each set bit of mask replaces the matching argument with its default value
    public NTRIPProfile(String id, String profileName, String address, int port, String username, String password, String mountPoint, boolean sendPositionToBase, String format, Date createdAt, boolean isSelected, int mask, ConstructorMarker marker) {
        // Example: mask 513 (1 + 512) gives a fresh UUID and the current date while keeping every
        // other argument as passed, and mask 0 passes all arguments through unchanged. Bits 4 and
        // 64 turn address and mount point into empty strings, not null.
        this((mask & 1) != 0 ? UUID.randomUUID().toString() : id, (mask & 2) != 0 ? null : profileName, (mask & 4) != 0 ? "" : address, (mask & 8) != 0 ? 0 : port, (mask & 16) != 0 ? null : username, (mask & 32) != 0 ? null : password, (mask & 64) != 0 ? "" : mountPoint, (mask & 128) != 0 ? true : sendPositionToBase, (mask & 256) != 0 ? "RTCM3" : format, (mask & 512) != 0 ? new Date() : createdAt, (mask & 1024) != 0 ? false : isSelected);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Reads go through realmGet$ so that an overriding proxy answers instead of the raw field; the
     * other getters and setters follow the same pattern.
     */
    public final String getId() {
        return realmGet$id();
    }

    public final void setId(String id) {
        realmSet$id(id);
    }

    public final String getProfileName() {
        return realmGet$profileName();
    }

    public final void setProfileName(String profileName) {
        realmSet$profileName(profileName);
    }

    public final String getAddress() {
        return realmGet$address();
    }

    public final void setAddress(String address) {
        realmSet$address(address);
    }

    public final int getPort() {
        return realmGet$port();
    }

    public final void setPort(int port) {
        realmSet$port(port);
    }

    public final String getUsername() {
        return realmGet$username();
    }

    public final void setUsername(String username) {
        realmSet$username(username);
    }

    public final String getPassword() {
        return realmGet$password();
    }

    public final void setPassword(String password) {
        realmSet$password(password);
    }

    public final String getMountPoint() {
        return realmGet$mountPoint();
    }

    public final void setMountPoint(String mountPoint) {
        realmSet$mountPoint(mountPoint);
    }

    public final boolean getSendPositionToBase() {
        return realmGet$sendPositionToBase();
    }

    public final void setSendPositionToBase(boolean sendPositionToBase) {
        realmSet$sendPositionToBase(sendPositionToBase);
    }

    public final String getFormat() {
        return realmGet$format();
    }

    public final void setFormat(String format) {
        realmSet$format(format);
    }

    public final Date getCreatedAt() {
        return realmGet$createdAt();
    }

    public final void setCreatedAt(Date createdAt) {
        realmSet$createdAt(createdAt);
    }

    /**
     * Unlike the other accessors, these touch the field directly, since it has no realm accessor
     * pair.
     */
    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    /**
     * These realmGet$/realmSet$ implementations are the unmanaged path of plain field access; the
     * interface they implement lets a proxy subclass replace them.
     */
    @Override
    public String realmGet$address() {
        return this.address;
    }

    @Override
    public Date realmGet$createdAt() {
        return this.createdAt;
    }

    @Override
    public String realmGet$format() {
        return this.format;
    }

    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public String realmGet$mountPoint() {
        return this.mountPoint;
    }

    @Override
    public String realmGet$password() {
        return this.password;
    }

    @Override
    public int realmGet$port() {
        return this.port;
    }

    @Override
    public String realmGet$profileName() {
        return this.profileName;
    }

    @Override
    public boolean realmGet$sendPositionToBase() {
        return this.sendPositionToBase;
    }

    @Override
    public String realmGet$username() {
        return this.username;
    }

    @Override
    public void realmSet$address(String address) {
        this.address = address;
    }

    @Override
    public void realmSet$createdAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public void realmSet$format(String format) {
        this.format = format;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$mountPoint(String mountPoint) {
        this.mountPoint = mountPoint;
    }

    @Override
    public void realmSet$password(String password) {
        this.password = password;
    }

    @Override
    public void realmSet$port(int port) {
        this.port = port;
    }

    @Override
    public void realmSet$profileName(String profileName) {
        this.profileName = profileName;
    }

    @Override
    public void realmSet$sendPositionToBase(boolean sendPositionToBase) {
        this.sendPositionToBase = sendPositionToBase;
    }

    @Override
    public void realmSet$username(String username) {
        this.username = username;
    }
}
