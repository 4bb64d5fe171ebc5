package com.rentevik.reachview3;

import retrofit2.Converter;

/**
 * The same Retrofit Gson converter factory as ConverterFactory, under the name the file download
 * client uses.
 */
public final class JsonConverterFactory {
    public static Converter.Factory create() {
        return ConverterFactory.create();
    }
}
