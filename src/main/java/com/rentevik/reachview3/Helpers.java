package com.rentevik.reachview3;

import java.util.Collections;
import java.util.List;

/**
 * Helpers: mergeAll merges the streams into one that emits their items as they come, listOf makes
 * a list of one item.
 */
public final class Helpers {
    private Helpers() {
    }

    public static <T> xz2<T> mergeAll(Iterable sources) {
        return ActionResult.merge(sources);
    }

    public static <T> List<T> listOf(T item) {
        return Collections.singletonList(item);
    }
}
