/*
 * Supplies a new, empty LinkedHashMap on each get; the constructor argument is not kept.
 */
package com.rentevik.reachview3;

import com.google.gson.internal.ConstructorConstructor;

import java.util.LinkedHashMap;

public class MapProvider implements InstanceSupplier {
    public MapProvider(ConstructorConstructor factory) {}

    @Override
    public Object get() {
        // LinkedHashMap keeps entries in insertion order.
        return new LinkedHashMap<>();
    }
}
