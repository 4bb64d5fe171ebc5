/*
 * Builds a Retrofit instance and turns service interfaces into clients through it. The Builder
 * takes a base URL, an optional HTTP client and extra converter factories. It registers its own
 * two factories first. StreamCallAdapterFactory lets RxJava 2's adapter do the work for
 * ActionResult-typed methods, and SnapshotConverterFactory claims ConfigurationSnapshotBase bodies
 * before any extra converter sees them.
 */
package com.rentevik.reachview3;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.http.Streaming;

/**
 * Retrofit under the name the app builds its receiver clients by. Services return the app's
 * streams (ActionResult, RxTask): RxJava 2's call adapter makes the Observable, handed back
 * wrapped as an xz2. A raw body declared as ConfigurationSnapshotBase is handed over as one, read
 * in full first unless the method is @Streaming.
 */
public class ApiAdapter {
    public final Retrofit retrofit;

    public ApiAdapter(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    public final <T> T create(Class<T> service) {
        return this.retrofit.create(service);
    }

    public static class Builder {
        /**
         * Extra converters, tried after SnapshotConverterFactory in list order; fill it before
         * build, as build copies the list into the Retrofit it makes.
         */
        public final List<Converter.Factory> converterFactories = new ArrayList<>();
        public String baseUrl;
        public HttpClient client;

        public Builder baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder client(HttpClient client) {
            this.client = client;
            return this;
        }

        public ApiAdapter build() {
            // Retrofit rejects a null or malformed base URL here, and one whose path does not end
            // in '/', so baseUrl must be set before build.
            Retrofit.Builder builder = new Retrofit.Builder().baseUrl(this.baseUrl);
            if (this.client != null) {
                builder.client(this.client);
            }
            builder.addCallAdapterFactory(new StreamCallAdapterFactory());
            // Retrofit asks converter factories in the order added and takes the first non-null
            // answer, so this one must stay ahead of the extras for Gson never to parse a
            // ConfigurationSnapshotBase.
            builder.addConverterFactory(new SnapshotConverterFactory());
            for (Converter.Factory factory : this.converterFactories) {
                builder.addConverterFactory(factory);
            }
            return new ApiAdapter(builder.build());
        }
    }

    static final class StreamCallAdapterFactory extends CallAdapter.Factory {
        final RxJava2CallAdapterFactory rx = RxJava2CallAdapterFactory.create();

        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            Class<?> rawType = getRawType(returnType);
            // Only a return type that is an ActionResult and that xz2 can be assigned to, such as
            // ActionResult itself or xz2, is handled; for anything else null lets Retrofit try its
            // other adapters.
            if (!ActionResult.class.isAssignableFrom(rawType) || !rawType.isAssignableFrom(xz2.class)) {
                return null;
            }
            // Without type arguments there is no body type to pass on, so such a method fails with
            // this exception.
            if (!(returnType instanceof ParameterizedType)) {
                throw new IllegalStateException(rawType.getSimpleName() + " return type must be parameterized");
            }
            // Keeps the type arguments but swaps the raw type for Observable, e.g.
            // ActionResult<DeviceInfo> becomes Observable<DeviceInfo>, so RxJava's factory picks
            // the body type and builds its own adapter.
            Type observableType = TypeToken.getParameterized(io.reactivex.Observable.class, ((ParameterizedType) returnType).getActualTypeArguments()).getType();
            @SuppressWarnings("unchecked")
            final CallAdapter<Object, Object> delegate = (CallAdapter<Object, Object>) this.rx.get(observableType, annotations, retrofit);
            return new CallAdapter<Object, Object>() {
                @Override
                public Type responseType() {
                    return delegate.responseType();
                }

                @Override
                @SuppressWarnings("unchecked")
                public Object adapt(Call<Object> call) {
                    return xz2.wrap((io.reactivex.Observable<Object>) delegate.adapt(call));
                }
            };
        }
    }

    static final class SnapshotConverterFactory extends Converter.Factory {
        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            // Matches the exact class only: a method declared with a subclass of
            // ConfigurationSnapshotBase falls through to the other converters.
            if (type != ConfigurationSnapshotBase.class) {
                return null;
            }
            // As Retrofit does for a raw body: read in full now, unless the method streams it.
            final boolean streaming = isAnnotationPresent(annotations, Streaming.class);
            return new Converter<ResponseBody, ConfigurationSnapshotBase>() {
                @Override
                public ConfigurationSnapshotBase convert(ResponseBody body) throws IOException {
                    if (streaming) {
                        // The live body is handed on unread; it stays open until string() reads
                        // it.
                        return new ResponseSnapshot(body);
                    }
                    try {
                        // Copies all bytes and the content type into an in-memory body; the
                        // finally closes the network body even when reading fails.
                        return new ResponseSnapshot(ResponseBody.create(body.bytes(), body.contentType()));
                    } finally {
                        body.close();
                    }
                }
            };
        }
    }

    static boolean isAnnotationPresent(Annotation[] annotations, Class<? extends Annotation> type) {
        for (Annotation annotation : annotations) {
            if (type.isInstance(annotation)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A network body: its text comes from OkHttp's body, which is closed once read.
     */
    static final class ResponseSnapshot extends ConfigurationSnapshotBase {
        final ResponseBody body;

        ResponseSnapshot(ResponseBody body) {
            this.body = body;
        }

        @Override
        public long getTimestamp() {
            return this.body.contentLength();
        }

        @Override
        public ConfigurationBody getBody() {
            okhttp3.MediaType contentType = this.body.contentType();
            return contentType == null ? null : ConfigurationBody.Companion.parse(contentType.toString());
        }

        @Override
        public BufferedSourceApi getHeader() {
            throw new UnsupportedOperationException("a network body is read with string()");
        }

        @Override
        public String string() throws IOException {
            // OkHttp's string() reads to the end, decoding by the content type's charset, and
            // closes the body, so a streamed snapshot gives its text once.
            return this.body.string();
        }
    }
}
