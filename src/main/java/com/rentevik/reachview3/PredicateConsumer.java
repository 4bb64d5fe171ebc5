/*
 * Adapts a Transform into a ThrowingConsumer by applying it to each accepted value.
 */
package com.rentevik.reachview3;

public final class PredicateConsumer implements ThrowingConsumer {
    public final Transform predicate;

    public PredicateConsumer(Transform transform) {
        this.predicate = transform;
    }

    @Override
    public final void accept(Object t) {
        // The transform's return value is dropped, so only its side effects count.
        this.predicate.apply(t);
    }
}
