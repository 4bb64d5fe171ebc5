package com.rentevik.reachview3;

/**
 * A Kotlin function of one argument (see Transform) whose implementers mostly write the body as
 * p. p, invoke and apply hand on to each other in a ring (invoke to p, p to apply, apply to
 * invoke), so an implementer overrides exactly one of them and each name reaches it.
 */
public interface xa3<P1, R> extends Transform<P1, R> {
    default R p(P1 p1) {
        return apply(p1);
    }

    @Override
    default R invoke(P1 p1) {
        return p(p1);
    }
}
