package com.rentevik.reachview3;

/**
 * A Kotlin function of one argument (see Consumer1). Implementers write the body either as invoke
 * or as apply, and callers use either name: each of the two hands on to the other, so an
 * implementer must override exactly one of them.
 */
public interface Transform<T, R> extends Consumer1<T, R> {
}
