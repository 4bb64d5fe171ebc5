package com.rentevik.reachview3;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

/**
 * Gson's JsonDeserializer as the app's deserializers write it: their deserialize takes an
 * EmptyMarker where Gson passes its context. None of them reads the context, so Gson's call hands
 * on without one.
 */
public interface Deserializer extends JsonDeserializer<Object> {
    Object deserialize(JsonElement json, Type typeOfT, EmptyMarker context);

    @Override
    default Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        return deserialize(json, typeOfT, (EmptyMarker) null);
    }
}
