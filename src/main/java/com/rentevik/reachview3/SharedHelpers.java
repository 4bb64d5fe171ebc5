package com.rentevik.reachview3;

import kotlin.reflect.KProperty;

/**
 * Shared compiler helpers: a string builder started with a text, and the records of delegated
 * properties (see PropertyReferences).
 */
public final class SharedHelpers {
    private SharedHelpers() {
    }

    public static StringBuilder newStringBuilder(String start) {
        return new StringBuilder(start);
    }

    public static KProperty propertyReference(Class owner, String name, String signature, int flags) {
        return new PropertyReferences.Reference(owner, name, signature, flags);
    }
}
