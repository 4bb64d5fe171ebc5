/*
 * Stores a survey project as a Realm database object: identity and text fields, deletion markers,
 * and three authority name/code pairs for the source, target and optional vertical coordinate
 * reference systems. Points are not stored here; they appear as a backlink set of SurveyPoint
 * records that refer to this project. Public getters and setters forward to realmGet$/realmSet$
 * accessors that a Realm proxy can override. Helper methods combine the authority fields into
 * NamePair values or a LastUsedCRS. Projects order by creation date, and the mask constructor
 * supplies the defaults used when a project is created without arguments.
 */
package com.rentevik.reachview3.entities.survey;

import com.rentevik.reachview3.CrsFactory;
import com.rentevik.reachview3.DefaultConstructorMarker;
import com.rentevik.reachview3.Loadable;
import com.rentevik.reachview3.LoadedValue;
import com.rentevik.reachview3.NamePair;

import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;
import io.realm.com_rentevik_reachview3_entities_survey_SurveyProjectRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;
import java.util.UUID;

public class SurveyProject extends RealmObject implements Comparable<SurveyProject>, CrsFactory<LastUsedCRS>,
        com_rentevik_reachview3_entities_survey_SurveyProjectRealmProxyInterface {
    @PrimaryKey
    public String id;
    public String name;
    public String author;
    public String comment;
    public Date creationDate;
    /**
     * Defaults to null through the mask constructor, and removedPermanently defaults to false, so
     * a project made with the no-argument constructor carries neither marker.
     */
    public Date deletedAt;
    public boolean removedPermanently;
    /**
     * Through the mask constructor the source and target pairs default to "EPSG" and "4326", while
     * the vertical pair defaults to null, which getTargetVerticalAuthority reports as absent.
     */
    public String sourceAuthorityName;
    public String sourceAuthorityCode;
    public String targetAuthorityName;
    public String targetAuthorityCode;
    public String targetVerticalAuthorityName;
    public String targetVerticalAuthorityCode;

    /**
     * Backlink collection that Realm computes from every SurveyPoint whose surveyProject field
     * refers to this project, so it has no stored column of its own. On an unmanaged object it is
     * just the reference the constructor received, null by default.
     */
    @LinkingObjects("surveyProject")
    public RealmResults<SurveyPoint> points;

    /**
     * Stores each argument through its realmSet$ accessor in declaration order with no checks, and
     * assigns points like any other field.
     */
    public SurveyProject(String id, String name, String author, String comment, Date creationDate, Date deletedAt, boolean removedPermanently, String sourceAuthorityName, String sourceAuthorityCode, String targetAuthorityName, String targetAuthorityCode, String targetVerticalAuthorityName, String targetVerticalAuthorityCode, RealmResults<SurveyPoint> points) {
        // Injection comes before the setters so that, on a proxy, they already have the object
        // context they write through.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(id);
        realmSet$name(name);
        realmSet$author(author);
        realmSet$comment(comment);
        realmSet$creationDate(creationDate);
        realmSet$deletedAt(deletedAt);
        realmSet$removedPermanently(removedPermanently);
        realmSet$sourceAuthorityName(sourceAuthorityName);
        realmSet$sourceAuthorityCode(sourceAuthorityCode);
        realmSet$targetAuthorityName(targetAuthorityName);
        realmSet$targetAuthorityCode(targetAuthorityCode);
        realmSet$targetVerticalAuthorityName(targetVerticalAuthorityName);
        realmSet$targetVerticalAuthorityCode(targetVerticalAuthorityCode);
        realmSet$points(points);
    }

    /**
     * Reads the six authority fields at call time and passes them, with null as the first
     * argument, into a new LastUsedCRS that is wrapped in a LoadedValue. A project still holding
     * the mask defaults yields "EPSG"/"4326" for both source and target and nulls for the vertical
     * pair.
     */
    @Override
    public Loadable<LastUsedCRS> create() {
        return new LoadedValue<>(
                new LastUsedCRS(null, realmGet$sourceAuthorityName(),
                        realmGet$sourceAuthorityCode(), realmGet$targetAuthorityName(), realmGet$targetAuthorityCode(),
                        realmGet$targetVerticalAuthorityName(), realmGet$targetVerticalAuthorityCode(), 1, null)
        );
    }

    /**
     * Realm requires a no-argument constructor; mask 16383 (2^14 − 1) sets all 14 default bits, so
     * the project gets a fresh UUID id, name "", creationDate set to the current time,
     * removedPermanently false, "EPSG"/"4326" source and target authorities, and null everywhere
     * else.
     */
    public SurveyProject() {
        this(null, null, null, null, null, null, false, null, null, null, null, null, null, null, 16383, null);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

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

    public final String getAuthor() {
        return realmGet$author();
    }

    public final void setAuthor(String str) {
        realmSet$author(str);
    }

    public final String getComment() {
        return realmGet$comment();
    }

    public final void setComment(String str) {
        realmSet$comment(str);
    }

    public final Date getCreationDate() {
        return realmGet$creationDate();
    }

    public final void setCreationDate(Date date) {
        realmSet$creationDate(date);
    }

    public final Date getDeletedAt() {
        return realmGet$deletedAt();
    }

    public final void setDeletedAt(Date date) {
        realmSet$deletedAt(date);
    }

    /**
     * Primitive boolean, so it is never null and reads false unless set.
     */
    public final boolean getRemovedPermanently() {
        return realmGet$removedPermanently();
    }

    public final void setRemovedPermanently(boolean z) {
        realmSet$removedPermanently(z);
    }

    public final String getSourceAuthorityName() {
        return realmGet$sourceAuthorityName();
    }

    public final void setSourceAuthorityName(String str) {
        realmSet$sourceAuthorityName(str);
    }

    public final String getSourceAuthorityCode() {
        return realmGet$sourceAuthorityCode();
    }

    public final void setSourceAuthorityCode(String str) {
        realmSet$sourceAuthorityCode(str);
    }

    public final String getTargetAuthorityName() {
        return realmGet$targetAuthorityName();
    }

    public final void setTargetAuthorityName(String str) {
        realmSet$targetAuthorityName(str);
    }

    public final String getTargetAuthorityCode() {
        return realmGet$targetAuthorityCode();
    }

    public final void setTargetAuthorityCode(String str) {
        realmSet$targetAuthorityCode(str);
    }

    public final String getTargetVerticalAuthorityName() {
        return realmGet$targetVerticalAuthorityName();
    }

    public final void setTargetVerticalAuthorityName(String str) {
        realmSet$targetVerticalAuthorityName(str);
    }

    public final String getTargetVerticalAuthorityCode() {
        return realmGet$targetVerticalAuthorityCode();
    }

    public final void setTargetVerticalAuthorityCode(String str) {
        realmSet$targetVerticalAuthorityCode(str);
    }

    /**
     * Always builds a pair, even when either stored string is null; getTargetVerticalAuthority
     * handles nulls differently.
     */
    public final NamePair getSourceAuthority() {
        return new NamePair(realmGet$sourceAuthorityName(), realmGet$sourceAuthorityCode());
    }

    public final NamePair getTargetAuthority() {
        return new NamePair(realmGet$targetAuthorityName(), realmGet$targetAuthorityCode());
    }

    /**
     * Returns a pair only when both vertical name and code are non-null. Example: name "EPSG" with
     * a null code gives null, so a half-filled vertical authority is treated the same as none.
     */
    public final NamePair getTargetVerticalAuthority() {
        String targetVerticalAuthorityName = realmGet$targetVerticalAuthorityName();
        if (targetVerticalAuthorityName != null) {
            String targetVerticalAuthorityCode = realmGet$targetVerticalAuthorityCode();
            if (targetVerticalAuthorityCode == null) {
                return null;
            }
            return new NamePair(targetVerticalAuthorityName, targetVerticalAuthorityCode);
        }
        return null;
    }

    /**
     * On a managed project this is Realm's live backlink result; on an unmanaged one it is the
     * stored reference, which is null unless a constructor supplied one.
     */
    public final RealmResults<SurveyPoint> getPoints() {
        return realmGet$points();
    }

    /**
     * Orders projects by creationDate ascending, so an earlier-created project sorts first. A null
     * creationDate on either side makes Date.compareTo throw NullPointerException; the mask
     * default of the current time avoids this for default-constructed projects.
     */
    @Override
    public int compareTo(SurveyProject surveyProject) {
        return realmGet$creationDate().compareTo(surveyProject.realmGet$creationDate());
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public SurveyProject(String id, String name, String author, String comment, Date creationDate, Date deletedAt, boolean removedPermanently, String sourceAuthorityName, String sourceAuthorityCode, String targetAuthorityName, String targetAuthorityCode, String targetVerticalAuthorityName, String targetVerticalAuthorityCode, RealmResults realmResults, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits map to defaults as follows: 1 gives id a random UUID, 2 gives name "", 16 gives
        // creationDate a new Date taken at construction, 64 gives removedPermanently false, 128
        // and 512 give the authority names "EPSG", 256 and 1024 give the codes "4326", and every
        // other bit gives null. Example: passing mask 16 together with an explicit date still
        // replaces that date with the current time.
        this((mask & 1) != 0 ? UUID.randomUUID().toString() : id, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? null : author, (mask & 8) != 0 ? null : comment, (mask & 16) != 0 ? new Date() : creationDate, (mask & 32) != 0 ? null : deletedAt, (mask & 64) != 0 ? false : removedPermanently, (mask & 128) != 0 ? "EPSG" : sourceAuthorityName, (mask & 256) != 0 ? "4326" : sourceAuthorityCode, (mask & 512) != 0 ? "EPSG" : targetAuthorityName, (mask & 1024) != 0 ? "4326" : targetAuthorityCode, (mask & 2048) != 0 ? null : targetVerticalAuthorityName, (mask & 4096) != 0 ? null : targetVerticalAuthorityCode, (mask & 8192) != 0 ? null : realmResults);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The realmGet$ accessors return the plain fields; a Realm proxy subclass overrides them to
     * read the stored record, which is why the getters, compareTo and create all call these
     * instead of the fields.
     */
    @Override
    public String realmGet$author() {
        return author;
    }

    @Override
    public String realmGet$comment() {
        return comment;
    }

    @Override
    public Date realmGet$creationDate() {
        return creationDate;
    }

    @Override
    public Date realmGet$deletedAt() {
        return deletedAt;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public RealmResults realmGet$points() {
        return points;
    }

    @Override
    public boolean realmGet$removedPermanently() {
        return removedPermanently;
    }

    @Override
    public String realmGet$sourceAuthorityCode() {
        return sourceAuthorityCode;
    }

    @Override
    public String realmGet$sourceAuthorityName() {
        return sourceAuthorityName;
    }

    @Override
    public String realmGet$targetAuthorityCode() {
        return targetAuthorityCode;
    }

    @Override
    public String realmGet$targetAuthorityName() {
        return targetAuthorityName;
    }

    @Override
    public String realmGet$targetVerticalAuthorityCode() {
        return targetVerticalAuthorityCode;
    }

    @Override
    public String realmGet$targetVerticalAuthorityName() {
        return targetVerticalAuthorityName;
    }

    /**
     * The realmSet$ accessors assign the fields with no validation; on a managed object a proxy
     * overrides them to write the record, which Realm only allows inside a write transaction.
     */
    @Override
    public void realmSet$author(String author) {
        this.author = author;
    }

    @Override
    public void realmSet$comment(String comment) {
        this.comment = comment;
    }

    @Override
    public void realmSet$creationDate(Date creationDate) {
        this.creationDate = creationDate;
    }

    @Override
    public void realmSet$deletedAt(Date deletedAt) {
        this.deletedAt = deletedAt;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    /**
     * Called only by the full constructor among the methods here, to store the points argument,
     * which is null on the default path.
     */
    public void realmSet$points(RealmResults points) {
        this.points = points;
    }

    @Override
    public void realmSet$removedPermanently(boolean removedPermanently) {
        this.removedPermanently = removedPermanently;
    }

    @Override
    public void realmSet$sourceAuthorityCode(String sourceAuthorityCode) {
        this.sourceAuthorityCode = sourceAuthorityCode;
    }

    @Override
    public void realmSet$sourceAuthorityName(String sourceAuthorityName) {
        this.sourceAuthorityName = sourceAuthorityName;
    }

    @Override
    public void realmSet$targetAuthorityCode(String targetAuthorityCode) {
        this.targetAuthorityCode = targetAuthorityCode;
    }

    @Override
    public void realmSet$targetAuthorityName(String targetAuthorityName) {
        this.targetAuthorityName = targetAuthorityName;
    }

    @Override
    public void realmSet$targetVerticalAuthorityCode(String targetVerticalAuthorityCode) {
        this.targetVerticalAuthorityCode = targetVerticalAuthorityCode;
    }

    @Override
    public void realmSet$targetVerticalAuthorityName(String targetVerticalAuthorityName) {
        this.targetVerticalAuthorityName = targetVerticalAuthorityName;
    }
}
