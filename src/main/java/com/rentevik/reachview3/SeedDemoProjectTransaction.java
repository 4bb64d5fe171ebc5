/*
 * Seeds one demo survey project with 625 points inside one Realm transaction, and does nothing if
 * a project with the fixed id is already found. Each point sits on an 80 m grid laid out from the
 * base position, is pushed randomly within a small disc, and gets a jittered height, random
 * accuracy values and its own five-day time window. The project is copied first; the points are
 * collected in a list and copied in one batch at the end.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.survey.RMSE;
import com.rentevik.reachview3.entities.survey.SurveyPoint;
import com.rentevik.reachview3.entities.survey.SurveyPointMetadata;
import com.rentevik.reachview3.entities.survey.SurveyProject;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.geometry.LatLng;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Date;

/**
 * Creates the demo project with a 25 x 25 grid of randomly shifted points if it does not exist yet.
 */
public final class SeedDemoProjectTransaction implements Realm.Transaction {

    /**
     * The transaction keeps no state, so this one shared instance can be reused.
     */
    public static final SeedDemoProjectTransaction instance = new SeedDemoProjectTransaction();

    @Override
    public final void execute(Realm realm) {
        int index;
        // Checking by the fixed id means a second run writes nothing instead of creating duplicate
        // projects and points.
        boolean noDemoProject = Repositories.SurveyRepository.findProject("release project id").getOrNull() == null;
        if (noDemoProject) {
            String demoProjectId = "release project id";
            SurveyProject demoSurveyProject = new SurveyProject(demoProjectId, "Demo project", "Demo Author", null, null, null, false, "EPSG", "4150", "EPSG", "2056", null, null, null, 14456, null);
            realm.copyToRealmOrUpdate(demoSurveyProject);
            ArrayList surveyPoints = new ArrayList();
            LlhPosition llhPosition = DemoProjectData.basePosition;
            Point coord = Point.fromLngLat(llhPosition.longitude, llhPosition.latitude);
            // The running index goes from 0 to 624 across all rows and columns, and it drives the
            // point ids, display ids and dates.
            index = 0;
            for (int row = 0; row <= 24; row++) {
                // The range is 0..24, so first never exceeds last and every row yields 25 columns.
                IndexProgression columnRange = new IndexRange(0, 24);
                int column = columnRange.first;
                int lastColumn = columnRange.last;
                if (column <= lastColumn) {
                    for (int i = column; i <= lastColumn; i++) {
                        String surveyPointId = StringBuilders.concat("release project id: point ", index);
                        // Dividing 30 m by about 111320 m per degree of latitude gives roughly
                        // 0.000269 degrees, the radius of the random offset.
                        float metersToDeg = 30 / 111320.0f;
                        double radiusMin = 0.001d;
                        double radiusMax = 0.003d;
                        // The node is moved east (bearing 90) by 80 m per column, then south
                        // (bearing 180) by 80 m per row; column 2, row 3 lands 160 m east and 240
                        // m south.
                        Point gridPoint = GeoMeasurement.destination(GeoMeasurement.destination(coord, 80.0d * i, 90.0d, "meters"), 80.0d * row, 180.0d, "meters");
                        double latitude = gridPoint.latitude();
                        double longitude = gridPoint.longitude();
                        LatLng objectCoord = new LatLng(latitude, longitude);
                        // random offset inside a 30 m circle around the grid node
                        double distance = Math.sqrt(RandomSource.DEFAULT.nextDouble()) * metersToDeg;
                        // Because distance is the square root of the draw times the radius, a draw
                        // of 0.25 lands halfway out. The angle spans a full turn of 2π radians.
                        double randomAngle = RandomSource.DEFAULT.nextDouble() * 6.283185307179586d;
                        // Longitude degrees shrink with latitude, so the eastward part is divided
                        // by cos(latitude); at 60° the cosine is 0.5, which doubles the degree
                        // offset.
                        double deltaLon = (Math.cos(randomAngle) * distance) / Math.cos(Math.toRadians(objectCoord.latitude));
                        LatLng destinationObjectCoord = new LatLng(objectCoord.latitude + (Math.sin(randomAngle) * distance), objectCoord.longitude + deltaLon);
                        double objectLatitude = destinationObjectCoord.latitude;
                        double objectLongitude = destinationObjectCoord.longitude;
                        Double llhHeight = DemoProjectData.basePosition.height;
                        // The height stays null when the base position has none; otherwise it is
                        // shifted by a value in the range -0.1 to 0.1.
                        Double surveyPointHeight = null;
                        if (llhHeight != null) {
                            double rawHeight = llhHeight.doubleValue();
                            double heightOffset = RandomSource.DEFAULT.nextDoubleInRange(-0.1d, 0.1d);
                            surveyPointHeight = Double.valueOf(rawHeight + heightOffset);
                        }
                        String metadataId = StringBuilders.concat("release project id: metadata of point ", index);
                        // 2019-10-29 12:00:00.000 in the current time zone
                        MutableDateTimeValue mutableDateTimeValue = new MutableDateTimeValue();
                        CalendarSystem chronology = mutableDateTimeValue.chronology;
                        // The date is first set while keeping the current time of day; the next
                        // step then sets that date's time to exactly noon, local time.
                        long millis = chronology.withUtc().dateMillis(2019, 10, 29, mutableDateTimeValue.getChronology().millisOfDay().get(mutableDateTimeValue.getMillis()));
                        MutableDateTimeValue mutableDateTimeValue1 = mutableDateTimeValue.withMillis(chronology.getZone().localToUtc(millis, false, mutableDateTimeValue.millis));
                        CalendarSystem chronology2 = mutableDateTimeValue1.chronology;
                        long millis2 = chronology2.withUtc().dateTimeMillis(
                                mutableDateTimeValue1.getChronology().year().get(mutableDateTimeValue1.getMillis()),
                                mutableDateTimeValue1.getChronology().monthOfYear().get(mutableDateTimeValue1.getMillis()),
                                mutableDateTimeValue1.getChronology().dayOfMonth().get(mutableDateTimeValue1.getMillis()),
                                12, 0, 0, 0);
                        MutableDateTimeValue mutableDateTimeValue2 = mutableDateTimeValue1.withMillis(chronology2.getZone().localToUtc(millis2, false, mutableDateTimeValue1.millis));
                        // Display ids are 1-based, so index 0 becomes "1" and index 624 becomes
                        // "625".
                        String idOfPoint = String.valueOf(index + 1);
                        // The radius bounds also bound all three accuracy values, each drawn from
                        // 0.001 to 0.003.
                        double horizontalAccuracy = RandomSource.DEFAULT.nextDoubleInRange(radiusMin, radiusMax);
                        double verticalAccuracy = RandomSource.DEFAULT.nextDoubleInRange(radiusMin, radiusMax);
                        double pdop = RandomSource.DEFAULT.nextDoubleInRange(radiusMin, radiusMax);
                        RMSE accuracy = new RMSE(null, horizontalAccuracy, verticalAccuracy, Double.valueOf(pdop), 1, null);
                        SolutionStatus2 status = SolutionStatus2.FIX;
                        // Point k runs from day 5k to day 5k+5 after the base noon, and recording
                        // starts at the same moment as the point; index 3 spans days 15 to 20.
                        Date startDateOfPoint = mutableDateTimeValue2.addDays(5 * index).toDate();
                        Date endDateOfPoint = mutableDateTimeValue2.addDays((5 * index) + 5).toDate();
                        Date recordingStarted = mutableDateTimeValue2.addDays(5 * index).toDate();
                        SurveyPointMetadata surveyPointMetadata = new SurveyPointMetadata(metadataId, idOfPoint, null, "FIX", startDateOfPoint, endDateOfPoint, null, recordingStarted, null, null, accuracy, null, null, null, 15172, null);
                        // Every point refers to the same project object that was copied above.
                        SurveyPoint surveyPoint = new SurveyPoint(surveyPointId, objectLatitude, objectLongitude, surveyPointHeight, surveyPointMetadata, demoSurveyProject);
                        surveyPoints.add(surveyPoint);
                        index++;
                    }
                }
            }
            // All 625 points are written with a single call once the grid is complete.
            realm.copyToRealmOrUpdate(surveyPoints);
        }
    }
}
