/*
 * Restates Gson's TypeAdapterFactory under a local interface with the same generic create method,
 * which returns an adapter for the given type token.
 */
package com.rentevik.reachview3;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public interface GsonTypeAdapterFactory extends TypeAdapterFactory {
    @Override
    <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type);
}
