package com.rentevik.reachview3;

import kotlin.reflect.KProperty;

/**
 * Makes the records of delegated properties (owner class, property name, JVM getter signature,
 * flags); see PropertyReferences.
 */
public final class ReflectionUtils {
    private ReflectionUtils() {
    }

    public static KPropertyRef property1(Class owner, String name, String signature, int flags) {
        return new PropertyReferences.Reference(owner, name, signature, flags);
    }

    public static KProperty mutableProperty(Class owner, String name, String signature, int flags) {
        return new PropertyReferences.Reference(owner, name, signature, flags);
    }
}
