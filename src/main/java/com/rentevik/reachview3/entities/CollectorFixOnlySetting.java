/*
 * Persists a single on/off fix-only flag for the collector as a Realm object with a string primary
 * key. Public getters and setters delegate to the realmGet$ and realmSet$ accessors, which a Realm
 * proxy subclass can override to use managed storage. An unmanaged instance uses the plain fields.
 * The no-argument constructor yields the fixed id COLLECTOR_FIX_ONLY_SETTING_ID with the flag off.
 */
package com.rentevik.reachview3.entities;

import com.rentevik.reachview3.DefaultConstructorMarker;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_rentevik_reachview3_entities_CollectorFixOnlySettingRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class CollectorFixOnlySetting extends RealmObject
        implements com_rentevik_reachview3_entities_CollectorFixOnlySettingRealmProxyInterface {
    public static final String COLLECTOR_FIX_ONLY_SETTING_ID = "collector fix only settings";
    public static final Companion Companion = new Companion(null);

    @PrimaryKey
    public String id;
    public boolean isFixOnlyEnabled;

    // Each bit set in defaults replaces the matching argument with its default value.
    public CollectorFixOnlySetting(String id, boolean isFixOnlyEnabled, int defaults,
            DefaultConstructorMarker marker) {
        // Bit 1 picks COLLECTOR_FIX_ONLY_SETTING_ID for the id and bit 2 forces the flag to false.
        // For example, defaults 2 with id "a" and true gives id "a" and false.
        this((defaults & 1) != 0 ? COLLECTOR_FIX_ONLY_SETTING_ID : id, (defaults & 2) != 0 ? false : isFixOnlyEnabled);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public CollectorFixOnlySetting(String id, boolean isFixOnlyEnabled) {
        // Context is injected before the fields are set, so a proxy subclass is already bound when
        // the realmSet$ calls run.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(id);
        realmSet$isFixOnlyEnabled(isFixOnlyEnabled);
    }

    public CollectorFixOnlySetting() {
        // Defaults 3 sets both bits, so the null id and the false argument are both replaced by
        // their defaults.
        this(null, false, 3, null);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final String getId() {
        return realmGet$id();
    }

    public final boolean isFixOnlyEnabled() {
        return realmGet$isFixOnlyEnabled();
    }

    public final void setFixOnlyEnabled(boolean isFixOnlyEnabled) {
        realmSet$isFixOnlyEnabled(isFixOnlyEnabled);
    }

    public final void setId(String id) {
        realmSet$id(id);
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public boolean realmGet$isFixOnlyEnabled() {
        return isFixOnlyEnabled;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$isFixOnlyEnabled(boolean isFixOnlyEnabled) {
        this.isFixOnlyEnabled = isFixOnlyEnabled;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }
}
