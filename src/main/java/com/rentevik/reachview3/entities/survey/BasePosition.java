package com.rentevik.reachview3.entities.survey;

import com.rentevik.reachview3.GdalPoint;
import com.rentevik.reachview3.DefaultConstructorMarker;
import com.rentevik.reachview3.LlhPosition;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_rentevik_reachview3_entities_survey_BasePositionRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.UUID;

/**
 * Realm model for the base station position a point was measured against: latitude and longitude
 * (or northing and easting after a projection) and an optional height.
 */
public class BasePosition extends RealmObject
        implements com_rentevik_reachview3_entities_survey_BasePositionRealmProxyInterface {
    @PrimaryKey
    public String id;
    public double latitude;
    public double longitude;
    public Double height;

    public BasePosition(String id, double latitude, double longitude, Double height) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(id);
        realmSet$latitude(latitude);
        realmSet$longitude(longitude);
        realmSet$height(height);
    }

    // Bit 1 replaces id with a random UUID; callers pass 1.
    public BasePosition(String id, double latitude, double longitude, Double height, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? UUID.randomUUID().toString() : id, latitude, longitude, height);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public BasePosition() {
        this(null, 0.0, 0.0, null, 1, null);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final LlhPosition asLLHPosition() {
        return new LlhPosition(realmGet$latitude(), realmGet$longitude(), realmGet$height());
    }

    /**
     * x is the longitude, y the latitude and z the height, 0 when there is none, as the transform
     * plan takes points.
     */
    public final GdalPoint asGDALPoint() {
        Double height = realmGet$height();
        return new GdalPoint(realmGet$longitude(), realmGet$latitude(), height != null ? height : 0.0);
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
}
