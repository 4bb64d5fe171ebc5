/*
 * Adapts a Transform to the Mapper interface: each apply call is forwarded to the Transform and
 * its result returned unchanged.
 */
package com.rentevik.reachview3;

public final class ApplyFunction implements Mapper {

    public final Transform subject;

    public ApplyFunction(Transform subject) {
        this.subject = subject;
    }

    @Override
    public final Object apply(Object t) {
        return subject.apply(t);
    }
}
