package com.rentevik.reachview3;

import kotlin.reflect.KProperty;

/**
 * Makes the records of delegated properties (owner class, property name, JVM getter signature,
 * flags); see PropertyReferences.
 */
public final class SyntheticOutline {
    private SyntheticOutline() {
    }

    public static KProperty propertyReference(Class owner, String name, String signature, int flags) {
        return new PropertyReferences.Reference(owner, name, signature, flags);
    }
}
