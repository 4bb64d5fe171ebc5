package com.rentevik.reachview3;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A new ArrayList of the items in their order.
 */
public final class Collections_jvmKt {
    private Collections_jvmKt() {
    }

    public static <T> ArrayList<T> arrayListOf(T[] items) {
        return new ArrayList<>(Arrays.asList(items));
    }
}
