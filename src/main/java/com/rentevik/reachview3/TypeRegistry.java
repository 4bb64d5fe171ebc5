/*
 * Looks up a Gson TypeAdapter per class and reports whether one is registered.
 */
package com.rentevik.reachview3;

import com.google.gson.TypeAdapter;

public interface TypeRegistry {
    TypeAdapter getAdapter(Class<?> type);

    boolean isRegistered(Class<?> type);
}
