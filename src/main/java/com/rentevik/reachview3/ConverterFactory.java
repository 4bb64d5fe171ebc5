package com.rentevik.reachview3;

import retrofit2.Converter;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit's Gson converter factory (a plain Gson) under the name the system report client uses.
 */
public final class ConverterFactory {
    public static Converter.Factory create() {
        return GsonConverterFactory.create();
    }
}
