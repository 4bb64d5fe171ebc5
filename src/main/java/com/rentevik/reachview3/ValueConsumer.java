/*
 * Adapts a Transform to ItemConsumer by applying it to each accepted item.
 */
package com.rentevik.reachview3;

public final class ValueConsumer implements ItemConsumer {

    public final Transform subject;

    public ValueConsumer(Transform subject) {
        this.subject = subject;
    }

    @Override
    public final void accept(Object t) {
        // The Transform's return value is discarded.
        subject.apply(t);
    }
}
