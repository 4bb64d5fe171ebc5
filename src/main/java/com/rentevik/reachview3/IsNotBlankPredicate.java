/*
 * Predicate whose p returns the boxed negation of de3.h for a String argument; any non-String
 * input fails the cast.
 */
package com.rentevik.reachview3;

public final class IsNotBlankPredicate extends sb3 implements xa3 {
    public static final IsNotBlankPredicate INSTANCE = new IsNotBlankPredicate();

    @Override
    public Object p(Object obj) {
        return Boolean.valueOf(!de3.h((String) obj));
    }

    public IsNotBlankPredicate() {
        super(1, de3.class, "isNotBlank", "isNotBlank(Ljava/lang/CharSequence;)Z", 1);
    }
}
