/*
 * Deserializer that turns a JSON object of four numeric fields into a DOP, or returns null when
 * the result equals the shared EMPTY_DOP. It reads each key on its own, so any subset of keys may
 * be present.
 */
package com.rentevik.reachview3.network;

import com.rentevik.reachview3.Deserializer;
import com.rentevik.reachview3.EmptyMarker;
import com.rentevik.reachview3.Equality2;
import com.rentevik.reachview3.entities.device.broadcasts.DOP;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

public final class DOPDeserializer implements Deserializer {
    /**
     * Holds the same zeros that absent keys fall back to, so an object with none of the four keys
     * builds a DOP equal to this one.
     */
    public static final DOP EMPTY_DOP = new DOP(0.0d, 0.0d, 0.0d, 0.0d);

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, EmptyMarker context) {
        JsonObject jsonObject = json.getAsJsonObject();
        if (jsonObject != null) {
            JsonElement positionElement = jsonObject.get("position");
            double position = positionElement != null ? positionElement.getAsDouble() : 0.0d;
            JsonElement horizontalElement = jsonObject.get("horizontal");
            double horizontal = horizontalElement != null ? horizontalElement.getAsDouble() : 0.0d;
            JsonElement geometricElement = jsonObject.get("geometric");
            double geometric = geometricElement != null ? geometricElement.getAsDouble() : 0.0d;
            JsonElement verticalElement = jsonObject.get("vertical");
            double vertical = verticalElement != null ? verticalElement.getAsDouble() : 0.0d;
            // The constructor takes geometric, horizontal, position, vertical, which is not the
            // order the keys are read in, so keep it matched to DOP's parameter list.
            DOP dop = new DOP(geometric, horizontal, position, vertical);
            // An all-zero DOP is treated as missing
            if (!Equality2.areEqual(dop, EMPTY_DOP)) {
                return dop;
            }
        }
        return null;
    }
}
