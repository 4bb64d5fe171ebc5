/*
 * Deserializer that turns a JSON object with latitude, longitude and an optional height into an
 * LlhPosition, or returns null when the result equals EMPTY_POSITION. An absent latitude or
 * longitude defaults to 0.0.
 */
package com.rentevik.reachview3.network;

import com.rentevik.reachview3.Deserializer;
import com.rentevik.reachview3.EmptyMarker;
import com.rentevik.reachview3.Equality2;
import com.rentevik.reachview3.LlhPosition;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

public final class LLHPositionDeserializer implements Deserializer {
    public static final LlhPosition EMPTY_POSITION = new LlhPosition(0.0d, 0.0d, 0.0d);

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, EmptyMarker context) {
        JsonObject jsonObject = json.getAsJsonObject();
        LlhPosition llhPosition = null;
        if (jsonObject != null) {
            JsonElement longitudeElement = jsonObject.get("longitude");
            double longitude = longitudeElement != null ? longitudeElement.getAsDouble() : 0.0d;
            JsonElement latitudeElement = jsonObject.get("latitude");
            double latitude = latitudeElement != null ? latitudeElement.getAsDouble() : 0.0d;
            JsonElement heightElement = jsonObject.get("height");
            // Height is boxed, so an absent key stays null rather than becoming 0.0, unlike
            // latitude and longitude.
            Double height = heightElement != null ? Double.valueOf(heightElement.getAsDouble()) : null;
            // Latitude is passed before longitude, the reverse of the order the keys are read in.
            LlhPosition llhPosition2 = new LlhPosition(latitude, longitude, height);
            // An all-zero position is treated as missing
            if (!Equality2.areEqual(llhPosition2, EMPTY_POSITION)) {
                llhPosition = llhPosition2;
            }
        }
        return llhPosition;
    }
}
