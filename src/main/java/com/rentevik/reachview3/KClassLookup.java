package com.rentevik.reachview3;

import kotlin.reflect.KClass;

/**
 * The container's key for a Java class, under the name the point editor's lookups use (see
 * KClassFactory).
 */
public final class KClassLookup {
    private KClassLookup() {
    }

    public static KClass of(Class cls) {
        return KClassFactory.of(cls);
    }
}
