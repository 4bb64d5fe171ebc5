package com.rentevik.reachview3;

/**
 * Makes the records of delegated properties (owner class, property name, JVM getter signature,
 * flags); see PropertyReferences.
 */
public final class ReflectionHelpers {
    private ReflectionHelpers() {
    }

    public static PropertyRef property(Class owner, String name, String signature, int flags) {
        return new PropertyReferences.Reference(owner, name, signature, flags);
    }
}
