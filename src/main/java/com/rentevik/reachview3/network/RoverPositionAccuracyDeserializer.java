/*
 * Deserializer that turns a JSON object with latitude, longitude and height values into a
 * RoverPositionAccuracy, or returns null when the result equals the shared EMPTY_ACCURACY. Each
 * key defaults to 0.0 when absent, so an object with none of them also yields null.
 */
package com.rentevik.reachview3.network;

import com.rentevik.reachview3.Deserializer;
import com.rentevik.reachview3.EmptyMarker;
import com.rentevik.reachview3.Equality2;
import com.rentevik.reachview3.entities.device.broadcasts.RoverPositionAccuracy;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

public final class RoverPositionAccuracyDeserializer implements Deserializer {
    public static final RoverPositionAccuracy EMPTY_ACCURACY = new RoverPositionAccuracy(0.0d, 0.0d, 0.0d);

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, EmptyMarker context) {
        JsonObject jsonObject = json.getAsJsonObject();
        if (jsonObject != null) {
            JsonElement longitudeElement = jsonObject.get("longitude");
            double longitude = longitudeElement != null ? longitudeElement.getAsDouble() : 0.0d;
            JsonElement latitudeElement = jsonObject.get("latitude");
            double latitude = latitudeElement != null ? latitudeElement.getAsDouble() : 0.0d;
            JsonElement heightElement = jsonObject.get("height");
            // Unlike the height in LLHPositionDeserializer, this height defaults to 0.0 rather
            // than null, so all three fields are always numbers.
            double height = heightElement != null ? heightElement.getAsDouble() : 0.0d;
            // Latitude comes before longitude here, the reverse of the order the keys are read in.
            RoverPositionAccuracy roverPositionAccuracy = new RoverPositionAccuracy(latitude, longitude, height);
            // An all-zero accuracy is treated as missing
            if (!Equality2.areEqual(roverPositionAccuracy, EMPTY_ACCURACY)) {
                return roverPositionAccuracy;
            }
        }
        return null;
    }
}
