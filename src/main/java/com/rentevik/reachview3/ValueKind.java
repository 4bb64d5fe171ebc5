package com.rentevik.reachview3;

/**
 * The kind of value a ValueDescriptor describes (kotlinx.serialization's SerialKind): a class
 * with named elements, a list, or a primitive.
 */
public enum ValueKind {
    CLASS,
    LIST,
    PRIMITIVE
}
