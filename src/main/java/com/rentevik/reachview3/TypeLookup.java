package com.rentevik.reachview3;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Turns a Java class into its Kotlin KClass, the key the dependency container resolves by. Two
 * KClass values for the same Java class are equal.
 */
public final class TypeLookup {
    private TypeLookup() {
    }

    public static KClass of(Class cls) {
        return Reflection.getOrCreateKotlinClass(cls);
    }
}
