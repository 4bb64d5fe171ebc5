/*
 * Reads the five Transverse Mercator parameters from a spatial reference by their projection
 * parameter names and keeps them in final fields.
 */
package com.rentevik.reachview3;

import geodatacore.GeodataCoreException;

/** Parameters of a Transverse Mercator projection. */
public final class TransverseMercator extends MapFeatureBase {
    public final double latitudeOfOrigin;
    public final double centralMeridian;
    public final double scaleFactor;
    public final double falseEasting;
    public final double falseNorthing;

    /**
     * A GeodataCoreException from any lookup ends the constructor, so no partly filled instance is
     * returned.
     */
    public TransverseMercator(SpatialReference spatialRef) throws GeodataCoreException {
        this.latitudeOfOrigin = spatialRef.getProjParm("latitude_of_origin");
        this.centralMeridian = spatialRef.getProjParm("central_meridian");
        this.scaleFactor = spatialRef.getProjParm("scale_factor");
        this.falseEasting = spatialRef.getProjParm("false_easting");
        this.falseNorthing = spatialRef.getProjParm("false_northing");
    }
}
