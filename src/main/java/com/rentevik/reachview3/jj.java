package com.rentevik.reachview3;

/**
 * Grab-bag of compiler helpers: u and t make the records of delegated properties (a read-only and
 * a read-write one), q starts a string builder with a text.
 */
public final class jj {
    private jj() {
    }

    public static bd3 u(Class owner, String name, String signature, int flags) {
        return new PropertyReferences.Reference(owner, name, signature, flags);
    }

    public static bd3 t(Class owner, String name, String signature, int flags) {
        return new PropertyReferences.Reference(owner, name, signature, flags);
    }

    public static StringBuilder q(String start) {
        return new StringBuilder(start);
    }
}
