/*
 * Filter that boxes each item through a Transform and unboxes the result. A null result throws
 * NullPointerException, and a non-Boolean result throws ClassCastException.
 */
package com.rentevik.reachview3;

/**
 * Delegates [matches] to underlying predicate lambda.
 *
 */
public final class PredicateAdapter implements ItemFilter2 {
    public final Transform predicate;

    @Override
    public final boolean matches(Object item) {
        return (Boolean) this.predicate.apply(item);
    }

    public PredicateAdapter(Transform predicate) {
        this.predicate = predicate;
    }
}
