package com.rentevik.reachview3;

import java.util.LinkedHashMap;

public class MapProvider implements InstanceSupplier {
    public MapProvider(ConstructorFactory factory) {}

    @Override
    public Object get() {
        // Returns a fresh LinkedHashMap on every call, so iteration follows insertion order. The
        // factory argument is unused.
        return new LinkedHashMap<>();
    }
}
