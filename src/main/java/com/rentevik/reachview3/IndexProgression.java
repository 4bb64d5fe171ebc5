package com.rentevik.reachview3;

/**
 * A progression of int indices from first to last with step 1 (Kotlin's IntProgression).
 */
public class IndexProgression {
    public final int first;
    public final int last;

    public IndexProgression(int first, int last) {
        this.first = first;
        this.last = last;
    }
}
