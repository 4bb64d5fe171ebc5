package com.rentevik.reachview3;

/**
 * Makes the records of delegated properties (owner class, property name, JVM getter signature,
 * flags); see PropertyReferences.
 */
public final class KotlinReflection {
    private KotlinReflection() {
    }

    public static bd3 property1(Class owner, String name, String signature, int flags) {
        return new PropertyReferences.Reference(owner, name, signature, flags);
    }
}
