/*
 * Persists collector timer options as a Realm object keyed by a string id: a duration, an
 * instant-save flag and a time-left-mode flag. Reads and writes go through the realmGet$ and
 * realmSet$ accessors, so a Realm proxy subclass can redirect them to managed storage. An
 * unmanaged instance uses the plain fields instead. The no-argument constructor produces the fixed
 * id COLLECTOR_TIMER_SETTINGS_ID with duration 5 and both flags off.
 */
package com.rentevik.reachview3.entities;

import com.rentevik.reachview3.DefaultConstructorMarker;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_rentevik_reachview3_entities_CollectorTimerSettingsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class CollectorTimerSettings extends RealmObject
        implements com_rentevik_reachview3_entities_CollectorTimerSettingsRealmProxyInterface {
    public static final String COLLECTOR_TIMER_SETTINGS_ID = "collector timer settings";
    /**
     * Used as the duration when bit 2 of defaults is set.
     */
    public static final int DEFAULT_COLLECTOR_TIMER_DURATION = 5;
    public static final Companion Companion = new Companion(null);

    public int duration;
    @PrimaryKey
    public String id;
    public boolean isInstantSaveEnabled;
    public boolean isTimeLeftModeEnabled;

    // Each bit set in defaults replaces the matching argument with its default value.
    public CollectorTimerSettings(String id, int duration, boolean isInstantSaveEnabled, boolean isTimeLeftModeEnabled,
            int defaults, DefaultConstructorMarker marker) {
        // Example: defaults 6 with id "t", duration 10, true and true keeps id "t", replaces the
        // duration with 5 and instant save with false, and keeps time-left mode true.
        this((defaults & 1) != 0 ? COLLECTOR_TIMER_SETTINGS_ID : id,
                (defaults & 2) != 0 ? DEFAULT_COLLECTOR_TIMER_DURATION : duration,
                (defaults & 4) != 0 ? false : isInstantSaveEnabled,
                (defaults & 8) != 0 ? false : isTimeLeftModeEnabled);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public CollectorTimerSettings(String id, int duration, boolean isInstantSaveEnabled,
            boolean isTimeLeftModeEnabled) {
        // Context injection runs first, so a proxy subclass is bound before the four realmSet$
        // calls below.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(id);
        realmSet$duration(duration);
        realmSet$isInstantSaveEnabled(isInstantSaveEnabled);
        realmSet$isTimeLeftModeEnabled(isTimeLeftModeEnabled);
    }

    public CollectorTimerSettings() {
        // 15 sets all four bits, so every placeholder is replaced. The result is id
        // COLLECTOR_TIMER_SETTINGS_ID, duration 5 and both flags false.
        this(null, 0, false, false, 15, null);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final int getDuration() {
        return realmGet$duration();
    }

    public final String getId() {
        return realmGet$id();
    }

    public final boolean isInstantSaveEnabled() {
        return realmGet$isInstantSaveEnabled();
    }

    public final boolean isTimeLeftModeEnabled() {
        return realmGet$isTimeLeftModeEnabled();
    }

    /**
     * Stores the value as given; zero or negative durations are not rejected here.
     */
    public final void setDuration(int duration) {
        realmSet$duration(duration);
    }

    public final void setId(String id) {
        realmSet$id(id);
    }

    public final void setInstantSaveEnabled(boolean isInstantSaveEnabled) {
        realmSet$isInstantSaveEnabled(isInstantSaveEnabled);
    }

    public final void setTimeLeftModeEnabled(boolean isTimeLeftModeEnabled) {
        realmSet$isTimeLeftModeEnabled(isTimeLeftModeEnabled);
    }

    @Override
    public int realmGet$duration() {
        return duration;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public boolean realmGet$isInstantSaveEnabled() {
        return isInstantSaveEnabled;
    }

    @Override
    public boolean realmGet$isTimeLeftModeEnabled() {
        return isTimeLeftModeEnabled;
    }

    @Override
    public void realmSet$duration(int duration) {
        this.duration = duration;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$isInstantSaveEnabled(boolean isInstantSaveEnabled) {
        this.isInstantSaveEnabled = isInstantSaveEnabled;
    }

    @Override
    public void realmSet$isTimeLeftModeEnabled(boolean isTimeLeftModeEnabled) {
        this.isTimeLeftModeEnabled = isTimeLeftModeEnabled;
    }

    /**
     * Has no state or methods; only the static Companion field uses it.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }
}
