/*
 * Wraps a GsonConverterFactory and passes both of Retrofit's converter lookups to it unchanged, so
 * adding this factory acts the same as adding the Gson one. create() builds it over a default
 * Gson.
 */
package com.rentevik.reachview3;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit's Gson converter factory (over a plain Gson) under the name the system report client
 * adds it by.
 */
public final class ConverterFactory extends Converter.Factory {
    public final GsonConverterFactory delegate;

    public ConverterFactory(GsonConverterFactory delegate) {
        this.delegate = delegate;
    }

    public static ConverterFactory create() {
        return new ConverterFactory(GsonConverterFactory.create());
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The Gson factory returns a converter for any type, so Retrofit uses this one for every
        // response body it reaches before a later factory.
        return this.delegate.responseBodyConverter(type, annotations, retrofit);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // The same holds for request bodies: whatever the parameter type, the delegate's converter
        // writes it as JSON.
        return this.delegate.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
