package com.rentevik.reachview3;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Turns a Java class into its Kotlin KClass. Two KClass values for the same Java class are equal
 * and hash alike.
 */
public final class ClassRef {
    private ClassRef() {
    }

    public static KClass of(Class cls) {
        return Reflection.getOrCreateKotlinClass(cls);
    }
}
