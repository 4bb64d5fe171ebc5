/*
 * Keeps one surveyed point as a Realm record: latitude, longitude, an optional height, a
 * SurveyPointMetadata record and the owning SurveyProject. A point is built either with every
 * value given or through the mask constructor. That constructor can swap in a random UUID id and
 * drop the project before handing off to the full constructor, and the no-argument constructor
 * uses it. Values are written through the realmSet$ methods and read back through realmGet$.
 */
package com.rentevik.reachview3.entities.survey;

import com.rentevik.reachview3.DefaultConstructorMarker;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_rentevik_reachview3_entities_survey_SurveyPointRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.UUID;

/**
 * Realm model for a surveyed point: its position, its metadata and the project it belongs to. The
 * project's points backlink lists every point whose surveyProject is that project.
 */
public class SurveyPoint extends RealmObject
        implements com_rentevik_reachview3_entities_survey_SurveyPointRealmProxyInterface {
    @PrimaryKey
    public String id;
    public double latitude;
    public double longitude;
    /**
     * Null when the height is unknown; getHeight returns it as is, so callers must check before
     * unboxing.
     */
    public Double height;
    public SurveyPointMetadata metadata;
    /**
     * Null when the point has no project, as after the mask constructor runs with bit 32 set.
     */
    public SurveyProject surveyProject;

    public SurveyPoint(String id, double latitude, double longitude, Double height, SurveyPointMetadata metadata, SurveyProject surveyProject) {
        // True only for a Realm-made proxy subclass; a plain new SurveyPoint skips the injection.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Each value is set through realmSet$, so a proxy subclass that overrides the setter
        // receives it.
        realmSet$id(id);
        realmSet$latitude(latitude);
        realmSet$longitude(longitude);
        realmSet$height(height);
        realmSet$metadata(metadata);
        realmSet$surveyProject(surveyProject);
    }

    // Bit 1 replaces id with a random UUID and bit 32 replaces the project with null. For example,
    // ImportedSurveyPoint passes 33: a new id and no project yet.
    public SurveyPoint(String id, double latitude, double longitude, Double height, SurveyPointMetadata metadata, SurveyProject surveyProject, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // The two bits act independently: mask 1 keeps the given project but replaces the id, mask
        // 32 keeps the id but drops the project, and mask 0 changes nothing.
        this((mask & 1) != 0 ? UUID.randomUUID().toString() : id, latitude, longitude, height, metadata, (mask & 32) != 0 ? null : surveyProject);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public SurveyPoint() {
        // Realm needs a public no-argument constructor: a random id at 0, 0 with nothing else set.
        this(null, 0.0, 0.0, null, null, null, 33, null);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The getters read through realmGet$ rather than the fields, so a proxy's overrides supply the
     * values when there is one.
     */
    public final String getId() {
        return realmGet$id();
    }

    public final double getLatitude() {
        return realmGet$latitude();
    }

    public final double getLongitude() {
        return realmGet$longitude();
    }

    public final Double getHeight() {
        return realmGet$height();
    }

    public final SurveyPointMetadata getMetadata() {
        return realmGet$metadata();
    }

    public final SurveyProject getSurveyProject() {
        return realmGet$surveyProject();
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public double realmGet$latitude() {
        return latitude;
    }

    @Override
    public double realmGet$longitude() {
        return longitude;
    }

    @Override
    public Double realmGet$height() {
        return height;
    }

    @Override
    public SurveyPointMetadata realmGet$metadata() {
        return metadata;
    }

    @Override
    public SurveyProject realmGet$surveyProject() {
        return surveyProject;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$latitude(double latitude) {
        this.latitude = latitude;
    }

    @Override
    public void realmSet$longitude(double longitude) {
        this.longitude = longitude;
    }

    @Override
    public void realmSet$height(Double height) {
        this.height = height;
    }

    @Override
    public void realmSet$metadata(SurveyPointMetadata metadata) {
        this.metadata = metadata;
    }

    @Override
    public void realmSet$surveyProject(SurveyProject surveyProject) {
        this.surveyProject = surveyProject;
    }
}
