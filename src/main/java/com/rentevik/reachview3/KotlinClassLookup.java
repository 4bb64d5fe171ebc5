package com.rentevik.reachview3;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Turns a Java class into its Kotlin KClass, the key the dependency container resolves by.
 */
public final class KotlinClassLookup {
    private KotlinClassLookup() {
    }

    public static KClass forClass(Class cls) {
        return Reflection.getOrCreateKotlinClass(cls);
    }
}
