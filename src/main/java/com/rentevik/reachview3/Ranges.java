package com.rentevik.reachview3;

public final class Ranges {
    private Ranges() {
    }

    /** from up to, but not including, to. */
    public static IntSpan until(int from, int to) {
        return new IntSpan(from, to - 1);
    }
}
