package com.rentevik.reachview3;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Retrofit as the app's converter copies see it: a list of converter factories, asked in order for
 * a response body converter.
 */
public final class RetrofitInstance {
    public final List<BodyConverter.Factory> converterFactories = new ArrayList<>();

    /**
     * The first converter a factory offers for the type; none at all is an error.
     */
    @SuppressWarnings("unchecked")
    public <T> BodyConverter<ConfigurationSnapshotBase, T> responseBodyConverter(Type type, Annotation[] annotations) {
        for (BodyConverter.Factory factory : this.converterFactories) {
            BodyConverter<ConfigurationSnapshotBase, ?> converter = factory.responseBodyConverter(type, annotations, this);
            if (converter != null) {
                return (BodyConverter<ConfigurationSnapshotBase, T>) converter;
            }
        }
        throw new IllegalArgumentException("Could not locate ResponseBody converter for " + type);
    }
}
