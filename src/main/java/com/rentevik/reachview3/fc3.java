package com.rentevik.reachview3;

import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;

/**
 * Kotlin class references: a(Class) turns a Java class into its KClass, the key the dependency
 * container resolves by. The field a is the factory that makes them.
 */
public final class fc3 {
    public static final ReflectionFactory a = new ReflectionFactory();

    private fc3() {
    }

    public static KClass a(Class cls) {
        return a.getOrCreateKotlinClass(cls);
    }
}
