/*
 * Holds one shared Mapper that returns its argument unchanged, null included. The private
 * constructor prevents instances of the holder class.
 */
package com.rentevik.reachview3;

/**
 * IDENTITY maps every value to itself.
 */
public final class IdentityFunctions {
    public static final Mapper<Object, Object> IDENTITY = new Identity();

    private IdentityFunctions() {
    }

    public static final class Identity implements Mapper<Object, Object> {
        @Override
        public Object apply(Object value) {
            return value;
        }

        @Override
        public String toString() {
            // Returns the same fixed name for every instance of Identity.
            return "IdentityFunction";
        }
    }
}
