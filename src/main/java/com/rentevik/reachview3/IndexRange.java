package com.rentevik.reachview3;

/**
 * A closed range of int indices, first and last included (Kotlin's IntRange).
 */
public final class IndexRange extends IndexProgression {
    public IndexRange(int first, int last) {
        super(first, last);
    }
}
