/*
 * Stores antenna height settings as a Realm object keyed by a string id. It holds the pole height,
 * whether the thread adapter is used, and the type string of the last used device. The public
 * getters and setters go through the realmGet$ and realmSet$ accessors, which here read and write
 * the plain fields. A Realm proxy subclass overrides those accessors to use managed storage, so
 * callers should use the getters and setters rather than touching the public fields directly. The
 * no-argument constructor fills every field from the defaults.
 */
package com.rentevik.reachview3.entities;

import com.rentevik.reachview3.DefaultConstructorMarker;
import com.rentevik.reachview3.entities.device.DeviceType;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_rentevik_reachview3_entities_AntennaSettingsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class AntennaSettings extends RealmObject
        implements com_rentevik_reachview3_entities_AntennaSettingsRealmProxyInterface {
    /**
     * Default primary key, so every instance built with bit 1 of defaults set shares this single
     * id.
     */
    public static final String ANTENNA_HEIGHT_SETTINGS_ID = "Antenna height settings";
    public static final Companion Companion = new Companion(null);

    /**
     * Primary key of the Realm row, so it has to be unique among stored AntennaSettings objects.
     */
    @PrimaryKey
    public String id;
    public boolean isThreadAdapterUsed;
    public String lastUsedDevice;
    public double poleHeight;

    // Each bit set in defaults replaces the matching argument with its default value.
    public AntennaSettings(String id, double poleHeight, boolean threadAdapter, String lastUsedDevice, int defaults,
            DefaultConstructorMarker marker) {
        // Example: defaults 15 sets bits 1, 2, 4 and 8, giving id ANTENNA_HEIGHT_SETTINGS_ID, pole
        // height 1.8, thread adapter true and the type string of REACH_RS2. Defaults 2 keeps the
        // given id, flag and device but forces the pole height to 1.8.
        this((defaults & 1) != 0 ? ANTENNA_HEIGHT_SETTINGS_ID : id, (defaults & 2) != 0 ? 1.8 : poleHeight,
                (defaults & 4) != 0 ? true : threadAdapter,
                (defaults & 8) != 0 ? DeviceType.REACH_RS2.type : lastUsedDevice);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public AntennaSettings(String id, double poleHeight, boolean threadAdapter, String lastUsedDevice) {
        // Only a Realm proxy subclass passes this check, and the call binds it to its Realm
        // context before the setters below run.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Values are written through the realmSet$ accessors rather than the fields, so a proxy
        // subclass stores them in its own storage.
        realmSet$id(id);
        realmSet$poleHeight(poleHeight);
        realmSet$isThreadAdapterUsed(threadAdapter);
        realmSet$lastUsedDevice(lastUsedDevice);
    }

    public AntennaSettings() {
        // Passing 15 sets all four default bits, so the null, 0.0, false and null placeholders are
        // all replaced. Realm needs this public no-argument constructor to create instances.
        this(null, 0.0, false, null, 15, null);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final String getId() {
        return realmGet$id();
    }

    public final String getLastUsedDevice() {
        return realmGet$lastUsedDevice();
    }

    public final double getPoleHeight() {
        return realmGet$poleHeight();
    }

    public final boolean isThreadAdapterUsed() {
        return realmGet$isThreadAdapterUsed();
    }

    public final void setId(String id) {
        realmSet$id(id);
    }

    public final void setLastUsedDevice(String lastUsedDevice) {
        realmSet$lastUsedDevice(lastUsedDevice);
    }

    public final void setPoleHeight(double poleHeight) {
        realmSet$poleHeight(poleHeight);
    }

    public final void setThreadAdapterUsed(boolean threadAdapter) {
        realmSet$isThreadAdapterUsed(threadAdapter);
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public boolean realmGet$isThreadAdapterUsed() {
        return isThreadAdapterUsed;
    }

    @Override
    public String realmGet$lastUsedDevice() {
        return lastUsedDevice;
    }

    @Override
    public double realmGet$poleHeight() {
        return poleHeight;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$isThreadAdapterUsed(boolean isThreadAdapterUsed) {
        this.isThreadAdapterUsed = isThreadAdapterUsed;
    }

    @Override
    public void realmSet$lastUsedDevice(String lastUsedDevice) {
        this.lastUsedDevice = lastUsedDevice;
    }

    @Override
    public void realmSet$poleHeight(double poleHeight) {
        this.poleHeight = poleHeight;
    }

    /**
     * Has no state or methods; the static Companion field is its only use here.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }
}
