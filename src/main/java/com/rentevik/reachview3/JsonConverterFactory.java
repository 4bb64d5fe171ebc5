package com.rentevik.reachview3;

/**
 * The same Retrofit Gson converter factory as ConverterFactory, under the name the file download
 * client adds it by.
 */
public final class JsonConverterFactory {
    public static ConverterFactory create() {
        return ConverterFactory.create();
    }
}
