package com.rentevik.reachview3;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * Retrofit's Converter as the app's converter copies use it: turns one value into another
 * (a response body into an entity, an entity into a request body). A Factory answers null for
 * types it does not handle.
 */
public interface BodyConverter<F, T> {
    T convert(F value) throws IOException;

    abstract class Factory {
        public BodyConverter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, RetrofitInstance retrofit) {
            return null;
        }

        public BodyConverter<ConfigurationSnapshotBase, ?> responseBodyConverter(Type type, Annotation[] annotations, RetrofitInstance retrofit) {
            return null;
        }
    }
}
