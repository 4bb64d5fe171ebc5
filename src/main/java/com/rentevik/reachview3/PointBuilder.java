/*
 * Mutable holder for a point feature's geometry, image and altitude; setLatLng returns this so
 * calls can be chained.
 */
package com.rentevik.reachview3;

import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.geometry.LatLng;

public class PointBuilder extends ViewModelBase<GeoJsonPointFeature>
{
    public Point point;
    public String image;
    public Float altitude;

    public PointBuilder setLatLng(LatLng latLng)
    {
        // GeoJSON order is longitude first, so the arguments are swapped relative to LatLng.
        point = Point.fromLngLat(latLng.longitude, latLng.latitude);
        return this;
    }
}
