/*
 * Builds a GeoJSON map source from survey points. Each point becomes a Point feature at its
 * longitude and latitude, carrying id and name properties, and the finished feature collection is
 * passed to b.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.survey.SurveyPoint;
import com.rentevik.reachview3.entities.survey.SurveyPointMetadata;
import com.google.gson.JsonObject;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SurveyPointsSource extends GeoJsonSource {
	public SurveyPointsSource(final String s, final List<? extends SurveyPoint> list) {
		super(s);
		// Presized to the list's size when it is a collection, otherwise to 10.
		final ArrayList<Feature> list2 = new ArrayList<Feature>(CollectionSizeKt.collectionSizeOrDefault(list, 10));
		final Iterator<? extends SurveyPoint> iterator = list.iterator();

		while (iterator.hasNext()) {

			final SurveyPoint surveyPoint = iterator.next();
			// GeoJSON orders coordinates longitude first, then latitude.
			final Point fromLngLat = Point.fromLngLat(surveyPoint.getLongitude(), surveyPoint.getLatitude());
			final JsonObject jsonObject = new JsonObject();
			jsonObject.addProperty("id", surveyPoint.getId());
			final SurveyPointMetadata metadata = surveyPoint.getMetadata();
			String name;
			// A point without metadata or without a name gets an empty name, so every feature
			// carries both properties.
			if (metadata == null || (name = metadata.getName()) == null) {
				name = "";
			}
			jsonObject.addProperty("name", name);
			list2.add(Feature.fromGeometry(fromLngLat, jsonObject));
		}
		b(FeatureCollection.fromFeatures(list2));
	}
}
