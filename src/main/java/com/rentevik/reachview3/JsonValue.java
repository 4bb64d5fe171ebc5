package com.rentevik.reachview3;

/**
 * A JSON value (kotlinx.serialization's JsonElement): an object, a string or number, or null.
 */
public abstract class JsonValue {
    public JsonValue(DefaultConstructorMarker marker) {
    }
}
