/*
 * Stores the error estimates of one measured point as a Realm record. east and north are plain
 * doubles and up is a nullable Double, each read by its public getter through its realmGet$
 * method. The no-argument constructor Realm needs goes through the mask constructor with mask 1,
 * giving a random UUID id, zero east and north, and no up.
 */
package com.rentevik.reachview3.entities.survey;

import com.rentevik.reachview3.DefaultConstructorMarker;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_rentevik_reachview3_entities_survey_RMSERealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.UUID;

/**
 * Realm model for the root mean square errors of a measured point: east and north, and up when it
 * is known.
 */
public class RMSE extends RealmObject
        implements com_rentevik_reachview3_entities_survey_RMSERealmProxyInterface {
    @PrimaryKey
    public String id;
    public double east;
    public double north;
    /**
     * Null when no vertical error is known; getUp passes the null on, so callers must check it
     * before unboxing.
     */
    public Double up;

    public RMSE(String id, double east, double north, Double up) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(id);
        realmSet$east(east);
        realmSet$north(north);
        realmSet$up(up);
    }

    // Bit 1 replaces id with a random UUID; callers pass 1.
    public RMSE(String id, double east, double north, Double up, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Only bit 1 is read: any odd mask discards the given id for a new random UUID, and mask 0
        // keeps it.
        this((mask & 1) != 0 ? UUID.randomUUID().toString() : id, east, north, up);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public RMSE() {
        this(null, 0.0, 0.0, null, 1, null);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Reads through realmGet$, so a Realm proxy subclass that overrides it supplies the value.
     */
    public final double getEast() {
        return realmGet$east();
    }

    public final double getNorth() {
        return realmGet$north();
    }

    public final Double getUp() {
        return realmGet$up();
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public double realmGet$east() {
        return east;
    }

    @Override
    public double realmGet$north() {
        return north;
    }

    @Override
    public Double realmGet$up() {
        return up;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$east(double east) {
        this.east = east;
    }

    @Override
    public void realmSet$north(double north) {
        this.north = north;
    }

    @Override
    public void realmSet$up(Double up) {
        this.up = up;
    }
}
