package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.survey.SurveyProject;

import java.util.Collections;
import java.util.List;

/**
 * A project's positions in its coordinate system, as the point details show them and the CSV
 * export writes them. Points are stored as longitude, latitude and ellipsoidal height in the
 * project's (geographic) source system; the project's transformation takes them into its target
 * system, with its vertical system when it has one: easting and northing in the system's linear
 * unit for a projected system, longitude and latitude in degrees for a geographic one.
 */
public final class ProjectCoordinates {
    public final CoordinateSystem target;
    public final boolean projected;
    private final CoordinateTransformPlan plan;

    public ProjectCoordinates(CrsSelector crsSelector, SurveyProject project) {
        target = crsSelector.resolveCompoundCrs(project.getTargetAuthority(), project.getTargetVerticalAuthority());
        GeographicSpatialReference source = (GeographicSpatialReference) CoordinateSystem.FACTORY.fromAuthority(project.getSourceAuthority());
        plan = new CoordinateTransformPlan(source, (ProjectedSpatialReference) target, null, false);
        projected = !(target.getUnit() instanceof CoordinateSystemUnit.AngularUnit);
    }

    /**
     * The position in the project's system (x easting or longitude, y northing or latitude, z
     * height); null when it can't be transformed. A missing height is taken as 0.
     */
    public GdalPoint transform(double latitude, double longitude, Double height) {
        List<GdalPoint> result = plan.orderSteps(Collections.singletonList(
                new GdalPoint(longitude, latitude, height != null ? height : 0.0)));
        return result.get(0);
    }

    /** The unit the easting and northing are in ("m"). */
    public String unit() {
        CoordinateSystemUnit unit = target.getUnit();
        return unit != null && unit.abbreviation != null ? unit.abbreviation : "m";
    }
}
