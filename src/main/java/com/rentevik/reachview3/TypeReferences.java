package com.rentevik.reachview3;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Turns a Java class into its Kotlin KClass. Two KClass values for the same Java class are equal.
 */
public final class TypeReferences {
    private TypeReferences() {
    }

    public static KClass classOf(Class cls) {
        return Reflection.getOrCreateKotlinClass(cls);
    }
}
