/*
 * Builds a Mountpoint by hand from one JSON object and treats a missing key, JSON null, a blank
 * string and the literal "none" alike as absent. The location is read first because a format is
 * dropped when there is no location. The mountpoint name is required, the distance is optional,
 * and isSelected is always false here.
 */
package com.rentevik.reachview3.entities.device.mountpoints;

import com.rentevik.reachview3.Deserializer;
import com.rentevik.reachview3.EmptyMarker;
import com.rentevik.reachview3.Equality2;
import com.rentevik.reachview3.StringExtensionsKt;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

public final class MountpointDeserializer implements Deserializer {

  @Override
  public Object deserialize(JsonElement jsonElement,
                            Type type,
                            EmptyMarker jsonDeserializationContext) {
    String location = null;
    String format = null;
    Double distance = null;

    JsonObject jsonElementObject = jsonElement.getAsJsonObject();

    JsonElement locationJsonElement = jsonElementObject.get(JSON_KEY_LOCATION);
    // get returns null for a missing key, and nullIfJsonNull turns an explicit JSON null into
    // null, so both cases leave location null.
    if ((locationJsonElement != null) && ((locationJsonElement = nullIfJsonNull(locationJsonElement)) != null)) {
      location = locationJsonElement.getAsString();
      // For example, "none" or "   " become null, while "EU" is kept.
      if (location == null || StringExtensionsKt.isBlank(location) || Equality2.equal(location, MISSING_VALUE)) {
        location = null;
      }
    }

    // A format is only kept together with a known location.
    JsonElement formatJsonElement = jsonElementObject.get(JSON_KEY_FORMAT);
    if ((formatJsonElement != null) && ((formatJsonElement = nullIfJsonNull(formatJsonElement)) != null)) {
      format = formatJsonElement.getAsString();
      // Since location is already settled here, {"id": "none", "format": "RTCM3"} yields a null
      // format.
      if (format == null || StringExtensionsKt.isBlank(format) || Equality2.equal(format, MISSING_VALUE)
          || location == null) {
        format = null;
      }
    }

    // The "mountpoint" key has no guard, so an input without it or with a JSON null there fails
    // instead of giving a Mountpoint.
    String mountpoint = jsonElementObject.get(JSON_KEY_MOUNTPOINT).getAsString();

    JsonElement distanceJsonElement = jsonElementObject.get(JSON_KEY_DISTANCE);
    if ((distanceJsonElement != null) && ((distanceJsonElement = nullIfJsonNull(distanceJsonElement)) != null)) {
      // getAsDouble also parses a numeric string, so both 12.5 and "12.5" give 12.5.
      distance = distanceJsonElement.getAsDouble();
    }

    return new Mountpoint(mountpoint, location, format, distance, false);
  }

  /**
   * Gives one null check for an absent key and for an explicit JSON null.
   */
  public final JsonElement nullIfJsonNull(JsonElement jsonElement) {
    return jsonElement.isJsonNull() ? null : jsonElement;
  }

  /**
   * The literal string that the feed uses for an empty location or format.
   */
  public static final String MISSING_VALUE = "none";
  public static final String JSON_KEY_MOUNTPOINT = "mountpoint";
  /**
   * The JSON "id" key holds the location, not the mountpoint name.
   */
  public static final String JSON_KEY_LOCATION = "id";
  public static final String JSON_KEY_FORMAT = "format";
  public static final String JSON_KEY_DISTANCE = "distance";

  public static final Companion Companion = new Companion();

  public static final class Companion {
    public Companion() {
    }
  }
}
