package com.rentevik.reachview3;

/**
 * Retrofit's Converter under the name the Gson request body converter implements.
 */
public interface ValueConverter<F, T> extends BodyConverter<F, T> {
}
