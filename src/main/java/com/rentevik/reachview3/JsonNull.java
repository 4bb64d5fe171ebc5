/*
 * The single JSON null value; it holds a null payload and prints as null.
 */
package com.rentevik.reachview3;

/**
 * The JSON null.
 */
public final class JsonNull extends JsonValue {
    public static final JsonNull INSTANCE = new JsonNull();

    private JsonNull() {
        super(null);
    }

    @Override
    public String toString() {
        return "null";
    }
}
