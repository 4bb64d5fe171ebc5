package com.rentevik.reachview3;

import kotlin.reflect.KProperty;

/**
 * Compiler helpers: the records of read-write delegated properties (see PropertyReferences), and
 * a text followed by a value, as string templates make them.
 */
public final class KotlinHelpers {
    private KotlinHelpers() {
    }

    public static KProperty mutableProperty(Class owner, String name, String signature, int flags) {
        return new PropertyReferences.Reference(owner, name, signature, flags);
    }

    public static String concat(String text, Object value) {
        return text + value;
    }
}
