/*
 * Keeps the last chosen source, target and vertical coordinate reference systems as one Realm
 * record of authority name and code strings. The mask constructor can pin the id to
 * LAST_USED_CRS_ID before handing off to the full constructor, and the no-argument constructor
 * Realm needs takes that path. The getters read the stored strings back through the realmGet$
 * accessors, combining them into NamePair values where asked.
 */
package com.rentevik.reachview3.entities.survey;

import com.rentevik.reachview3.DefaultConstructorMarker;
import com.rentevik.reachview3.NamePair;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_rentevik_reachview3_entities_survey_LastUsedCRSRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm model for the coordinate reference systems chosen last: source and target authority name and
 * code, and an optional vertical one. There is one record, keyed by LAST_USED_CRS_ID.
 */
public class LastUsedCRS extends RealmObject
        implements com_rentevik_reachview3_entities_survey_LastUsedCRSRealmProxyInterface {
    /**
     * Every record made through the mask or no-argument constructor gets this same primary key, so
     * at most one such record can exist.
     */
    public static final String LAST_USED_CRS_ID = "last used CRS";

    @PrimaryKey
    public String id;
    /**
     * Source and target names and codes are plain nullable strings; the no-argument constructor
     * leaves all of them null.
     */
    public String sourceAuthorityName;
    public String sourceAuthorityCode;
    public String targetAuthorityName;
    public String targetAuthorityCode;
    public String targetVerticalAuthorityName;
    public String targetVerticalAuthorityCode;

    public LastUsedCRS(String id, String sourceAuthorityName, String sourceAuthorityCode, String targetAuthorityName, String targetAuthorityCode, String targetVerticalAuthorityName, String targetVerticalAuthorityCode) {
        // True only for a proxy subclass made by Realm; a plain new LastUsedCRS skips the
        // injection.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Values go through the realmSet$ methods rather than straight into the fields, so a proxy
        // subclass that overrides those setters receives them.
        realmSet$id(id);
        realmSet$sourceAuthorityName(sourceAuthorityName);
        realmSet$sourceAuthorityCode(sourceAuthorityCode);
        realmSet$targetAuthorityName(targetAuthorityName);
        realmSet$targetAuthorityCode(targetAuthorityCode);
        realmSet$targetVerticalAuthorityName(targetVerticalAuthorityName);
        realmSet$targetVerticalAuthorityCode(targetVerticalAuthorityCode);
    }

    // Bit 1 replaces id with LAST_USED_CRS_ID, so a new choice overwrites the stored record.
    public LastUsedCRS(String id, String sourceAuthorityName, String sourceAuthorityCode, String targetAuthorityName, String targetAuthorityCode, String targetVerticalAuthorityName, String targetVerticalAuthorityCode, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Only bit 1 is read: mask 1 with id "abc" yields LAST_USED_CRS_ID, while mask 0 keeps
        // "abc"; the other arguments pass through unchanged.
        this((mask & 1) != 0 ? LAST_USED_CRS_ID : id, sourceAuthorityName, sourceAuthorityCode, targetAuthorityName, targetAuthorityCode, targetVerticalAuthorityName, targetVerticalAuthorityCode);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public LastUsedCRS() {
        // The no-argument form Realm needs: mask 1 gives the fixed id, and every authority field
        // starts null.
        this(null, null, null, null, null, null, null, 1, null);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final String getTargetVerticalAuthorityName() {
        return realmGet$targetVerticalAuthorityName();
    }

    public final String getTargetVerticalAuthorityCode() {
        return realmGet$targetVerticalAuthorityCode();
    }

    /**
     * Unlike the vertical pair, this is built even when the name or the code is null.
     */
    public final NamePair getTargetAuthority() {
        return new NamePair(realmGet$targetAuthorityName(), realmGet$targetAuthorityCode());
    }

    /**
     * A pair only when both name and code are set, as in SurveyProject.
     */
    public final NamePair getTargetVerticalAuthority() {
        String name = realmGet$targetVerticalAuthorityName();
        String code = realmGet$targetVerticalAuthorityCode();
        // For example, name "EPSG" with a null code gives null, not a half-filled pair.
        return name != null && code != null ? new NamePair(name, code) : null;
    }

    /**
     * The realmGet$ and realmSet$ methods implement Realm's proxy interface; the getters above
     * read through them for the same reason the constructor writes through them.
     */
    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$sourceAuthorityName() {
        return sourceAuthorityName;
    }

    @Override
    public String realmGet$sourceAuthorityCode() {
        return sourceAuthorityCode;
    }

    @Override
    public String realmGet$targetAuthorityName() {
        return targetAuthorityName;
    }

    @Override
    public String realmGet$targetAuthorityCode() {
        return targetAuthorityCode;
    }

    @Override
    public String realmGet$targetVerticalAuthorityName() {
        return targetVerticalAuthorityName;
    }

    @Override
    public String realmGet$targetVerticalAuthorityCode() {
        return targetVerticalAuthorityCode;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$sourceAuthorityName(String sourceAuthorityName) {
        this.sourceAuthorityName = sourceAuthorityName;
    }

    @Override
    public void realmSet$sourceAuthorityCode(String sourceAuthorityCode) {
        this.sourceAuthorityCode = sourceAuthorityCode;
    }

    @Override
    public void realmSet$targetAuthorityName(String targetAuthorityName) {
        this.targetAuthorityName = targetAuthorityName;
    }

    @Override
    public void realmSet$targetAuthorityCode(String targetAuthorityCode) {
        this.targetAuthorityCode = targetAuthorityCode;
    }

    @Override
    public void realmSet$targetVerticalAuthorityName(String targetVerticalAuthorityName) {
        this.targetVerticalAuthorityName = targetVerticalAuthorityName;
    }

    @Override
    public void realmSet$targetVerticalAuthorityCode(String targetVerticalAuthorityCode) {
        this.targetVerticalAuthorityCode = targetVerticalAuthorityCode;
    }
}
