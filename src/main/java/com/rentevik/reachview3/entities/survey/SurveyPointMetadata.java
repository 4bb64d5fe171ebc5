/*
 * Holds the descriptive data recorded for one survey point as a Realm database object. It stores a
 * name and comment, a solution status string, four timestamps, a base position and an RMSE object,
 * and the numeric values baseline, antenna height, sample count and PDOP. Values come in through
 * one of three constructors and go out through the public getter/setter pairs, each of which
 * forwards to a realmGet$/realmSet$ accessor instead of touching the field. A Realm proxy subclass
 * can override those accessors to read and write the stored record, while an unmanaged instance
 * just uses the plain fields.
 */
package com.rentevik.reachview3.entities.survey;

import com.rentevik.reachview3.DefaultConstructorMarker;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_rentevik_reachview3_entities_survey_SurveyPointMetadataRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;
import java.util.UUID;

public class SurveyPointMetadata extends RealmObject
        implements com_rentevik_reachview3_entities_survey_SurveyPointMetadataRealmProxyInterface {
    /**
     * Primary key of the record; the mask constructor puts a fresh random UUID string here when
     * bit 1 is set, which is how the no-argument constructor gets its id.
     */
    @PrimaryKey
    public String id;
    public String name;
    public String comment;
    public String solutionStatus;
    public Date collectionStartedAt;
    public Date collectionFinishedAt;
    public Date importedAt;
    public Date createdAt;
    public BasePosition basePosition;
    /**
     * Boxed Double/Integer types let these measurements stay null when absent, and null is also
     * the mask constructor's default for each of them.
     */
    public Double baseline;
    public RMSE rmse;
    public Double antennaHeight;
    public Integer samplesCount;
    public Double pdop;

    /**
     * Stores each argument through its realmSet$ accessor in declaration order with no validation,
     * so null is accepted for every field, id included.
     */
    public SurveyPointMetadata(String id, String name, String comment, String solutionStatus, Date collectionStartedAt, Date collectionFinishedAt, Date importedAt, Date createdAt, BasePosition basePosition, Double baseline, RMSE rmse, Double antennaHeight, Integer samplesCount, Double pdop) {
        // Context injection runs before any realmSet$ call so that, on a proxy, the setters below
        // already have the Realm object context they write through.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(id);
        realmSet$name(name);
        realmSet$comment(comment);
        realmSet$solutionStatus(solutionStatus);
        realmSet$collectionStartedAt(collectionStartedAt);
        realmSet$collectionFinishedAt(collectionFinishedAt);
        realmSet$importedAt(importedAt);
        realmSet$createdAt(createdAt);
        realmSet$basePosition(basePosition);
        realmSet$baseline(baseline);
        realmSet$rmse(rmse);
        realmSet$antennaHeight(antennaHeight);
        realmSet$samplesCount(samplesCount);
        realmSet$pdop(pdop);
    }

    /**
     * Realm requires a public no-argument constructor; mask 16383 is 2^14 − 1, so all 14 argument
     * bits from 1 to 8192 are set and every null passed here is replaced by its default: id
     * becomes a random UUID string and every other field stays null.
     */
    public SurveyPointMetadata() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, 16383, null);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The public accessors are final and only forward to realmGet$/realmSet$, so any change to how
     * a value is stored belongs in those accessors, not here.
     */
    public final String getId() {
        return realmGet$id();
    }

    public final void setId(String str) {
        realmSet$id(str);
    }

    public final String getName() {
        return realmGet$name();
    }

    public final void setName(String str) {
        realmSet$name(str);
    }

    public final String getComment() {
        return realmGet$comment();
    }

    public final void setComment(String str) {
        realmSet$comment(str);
    }

    public final String getSolutionStatus() {
        return realmGet$solutionStatus();
    }

    public final void setSolutionStatus(String str) {
        realmSet$solutionStatus(str);
    }

    public final Date getCollectionStartedAt() {
        return realmGet$collectionStartedAt();
    }

    public final void setCollectionStartedAt(Date date) {
        realmSet$collectionStartedAt(date);
    }

    public final Date getCollectionFinishedAt() {
        return realmGet$collectionFinishedAt();
    }

    public final void setCollectionFinishedAt(Date date) {
        realmSet$collectionFinishedAt(date);
    }

    public final Date getImportedAt() {
        return realmGet$importedAt();
    }

    public final void setImportedAt(Date date) {
        realmSet$importedAt(date);
    }

    public final Date getCreatedAt() {
        return realmGet$createdAt();
    }

    public final void setCreatedAt(Date date) {
        realmSet$createdAt(date);
    }

    public final BasePosition getBasePosition() {
        return realmGet$basePosition();
    }

    public final void setBasePosition(BasePosition basePosition) {
        realmSet$basePosition(basePosition);
    }

    public final Double getBaseline() {
        return realmGet$baseline();
    }

    public final void setBaseline(Double d) {
        realmSet$baseline(d);
    }

    public final RMSE getRmse() {
        return realmGet$rmse();
    }

    public final void setRmse(RMSE rmse) {
        realmSet$rmse(rmse);
    }

    public final Double getAntennaHeight() {
        return realmGet$antennaHeight();
    }

    public final void setAntennaHeight(Double d) {
        realmSet$antennaHeight(d);
    }

    /**
     * The count is boxed, so unboxing the result into an int throws NullPointerException when none
     * was stored, which is the default state.
     */
    public final Integer getSamplesCount() {
        return realmGet$samplesCount();
    }

    public final void setSamplesCount(Integer num) {
        realmSet$samplesCount(num);
    }

    public final Double getPdop() {
        return realmGet$pdop();
    }

    public final void setPdop(Double d) {
        realmSet$pdop(d);
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public SurveyPointMetadata(String id, String name, String comment, String solutionStatus, Date collectionStartedAt, Date collectionFinishedAt, Date importedAt, Date createdAt, BasePosition basePosition, Double baseline, RMSE rmse, Double antennaHeight, Integer samplesCount, Double pdop, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 is the only bit whose default is non-null (a random UUID string); bits 2 through
        // 8192 each map to null, so setting one discards the caller's argument. Example: mask 3
        // keeps every argument except id, which becomes a new UUID, and name, which becomes null.
        // The marker parameter is never read and only keeps this signature apart from the full
        // constructor.
        this((mask & 1) != 0 ? UUID.randomUUID().toString() : id, (mask & 2) != 0 ? null : name, (mask & 4) != 0 ? null : comment, (mask & 8) != 0 ? null : solutionStatus, (mask & 16) != 0 ? null : collectionStartedAt, (mask & 32) != 0 ? null : collectionFinishedAt, (mask & 64) != 0 ? null : importedAt, (mask & 128) != 0 ? null : createdAt, (mask & 256) != 0 ? null : basePosition, (mask & 512) != 0 ? null : baseline, (mask & 1024) != 0 ? null : rmse, (mask & 2048) != 0 ? null : antennaHeight, (mask & 4096) != 0 ? null : samplesCount, (mask & 8192) != 0 ? null : pdop);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The realmGet$ accessors return the plain fields; on a managed object Realm's proxy subclass
     * overrides them to read from the database, which is why the public getters call these instead
     * of the fields.
     */
    @Override
    public Double realmGet$antennaHeight() {
        return antennaHeight;
    }

    @Override
    public BasePosition realmGet$basePosition() {
        return basePosition;
    }

    @Override
    public Double realmGet$baseline() {
        return baseline;
    }

    @Override
    public Date realmGet$collectionFinishedAt() {
        return collectionFinishedAt;
    }

    @Override
    public Date realmGet$collectionStartedAt() {
        return collectionStartedAt;
    }

    @Override
    public String realmGet$comment() {
        return comment;
    }

    @Override
    public Date realmGet$createdAt() {
        return createdAt;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public Date realmGet$importedAt() {
        return importedAt;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public Double realmGet$pdop() {
        return pdop;
    }

    @Override
    public RMSE realmGet$rmse() {
        return rmse;
    }

    @Override
    public Integer realmGet$samplesCount() {
        return samplesCount;
    }

    @Override
    public String realmGet$solutionStatus() {
        return solutionStatus;
    }

    /**
     * The realmSet$ accessors assign the plain fields with no checks; on a managed object a proxy
     * overrides them to write the record, which Realm only allows inside a write transaction.
     */
    @Override
    public void realmSet$antennaHeight(Double antennaHeight) {
        this.antennaHeight = antennaHeight;
    }

    @Override
    public void realmSet$basePosition(BasePosition basePosition) {
        this.basePosition = basePosition;
    }

    @Override
    public void realmSet$baseline(Double baseline) {
        this.baseline = baseline;
    }

    @Override
    public void realmSet$collectionFinishedAt(Date collectionFinishedAt) {
        this.collectionFinishedAt = collectionFinishedAt;
    }

    @Override
    public void realmSet$collectionStartedAt(Date collectionStartedAt) {
        this.collectionStartedAt = collectionStartedAt;
    }

    @Override
    public void realmSet$comment(String comment) {
        this.comment = comment;
    }

    @Override
    public void realmSet$createdAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * Because id is the primary key, Realm refuses to change it on a managed object once that
     * object has been created.
     */
    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$importedAt(Date importedAt) {
        this.importedAt = importedAt;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$pdop(Double pdop) {
        this.pdop = pdop;
    }

    @Override
    public void realmSet$rmse(RMSE rmse) {
        this.rmse = rmse;
    }

    @Override
    public void realmSet$samplesCount(Integer samplesCount) {
        this.samplesCount = samplesCount;
    }

    @Override
    public void realmSet$solutionStatus(String solutionStatus) {
        this.solutionStatus = solutionStatus;
    }
}
