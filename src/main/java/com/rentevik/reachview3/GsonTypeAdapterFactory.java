package com.rentevik.reachview3;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * Returns a Gson adapter for the described type, given the Gson instance.
 */
public interface GsonTypeAdapterFactory {
    <T> TypeAdapter<T> create(Gson gson, TypeDescriptor<T> type);
}
