package com.rentevik.reachview3;

/**
 * Outlined compiler helpers: the toString texts of data classes (builder starts one, finish adds
 * the last value and the closing text) and the records of delegated properties.
 */
public final class Outlines {
    private Outlines() {
    }

    public static StringBuilder builder(String start) {
        return new StringBuilder(start);
    }

    public static String finish(StringBuilder builder, Object value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static PropertyRef propertyRef(Class owner, String name, String signature, int flags) {
        return new PropertyReferences.Reference(owner, name, signature, flags);
    }
}
