package com.rentevik.reachview3;

import kotlin.reflect.KProperty;

/**
 * Makes the records of delegated properties (owner class, property name, JVM getter signature,
 * flags); see PropertyReferences.
 */
public final class PropertyReflection {
    private PropertyReflection() {
    }

    public static DelegatedProperty mutableProperty(Class owner, String name, String signature, int flags) {
        return new PropertyReferences.Reference(owner, name, signature, flags);
    }

    public static KProperty property(Class owner, String name, String signature, int flags) {
        return new PropertyReferences.Reference(owner, name, signature, flags);
    }
}
