/*
 * Makes read-only copies, so that later changes to the source array or list do not show through.
 */
package com.rentevik.reachview3;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Unmodifiable copies of lists and arrays.
 */
public final class ImmutableLists {
    private ImmutableLists() {
    }

    public static <T> List<T> immutableListOf(T[] items) {
        // The clone comes first because Arrays.asList alone would write through to the caller's
        // array. A null array throws a NullPointerException.
        return Collections.unmodifiableList(Arrays.asList(items.clone()));
    }

    public static <T> List<T> toImmutableList(List<? extends T> items) {
        // Copying into an ArrayList takes a snapshot of the list, and null elements are kept.
        return Collections.unmodifiableList(new ArrayList<T>(items));
    }
}
