/*
 * Supplies Gson-based Retrofit converters. For request and response bodies alike, it asks Gson for
 * the TypeAdapter of the declared type and wraps Gson with that adapter. The annotations and the
 * Retrofit instance are ignored, so every type is handled the same way.
 */
package com.rentevik.reachview3;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class GsonRetrofitConverterFactory extends BodyConverter.Factory {
    public final Gson gson;

    public GsonRetrofitConverterFactory(final Gson gson) {
        super();
        this.gson = gson;
    }

    @Override
    public BodyConverter<?, RequestBody> requestBodyConverter(final Type type, final Annotation[] parameterAnnotations, final Annotation[] methodAnnotations, final RetrofitInstance retrofit) {
        // Gson.getAdapter caches adapters by type, so repeated lookups for the same type reuse one
        // adapter.
        final TypeAdapter adapter = this.gson.getAdapter(TypeToken.get(type));
        return new GsonBodyConverter(this.gson, adapter);
    }

    @Override
    public BodyConverter<ConfigurationSnapshotBase, ?> responseBodyConverter(final Type type, final Annotation[] annotations, final RetrofitInstance retrofit) {
        final TypeAdapter adapter = this.gson.getAdapter(TypeToken.get(type));
        return new GsonResponseConverter(this.gson, adapter);
    }
}
