package com.rentevik.reachview3;

/**
 * The sum of the numbers.
 */
public final class CollectionsUtil {
    private CollectionsUtil() {
    }

    public static int sum(Iterable<Integer> numbers) {
        return kotlin.collections.CollectionsKt.sumOfInt(numbers);
    }
}
