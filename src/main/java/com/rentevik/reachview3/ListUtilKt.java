package com.rentevik.reachview3;

import java.util.List;

import okhttp3.internal.Util;

/**
 * OkHttp's internal helpers as the request body copies call them.
 */
public final class ListUtilKt {
    public static void checkOffsetAndCount(long arrayLength, long offset, long count) {
        Util.checkOffsetAndCount(arrayLength, offset, count);
    }

    public static <T> List<T> toImmutableList(List<? extends T> list) {
        return Util.toImmutableList(list);
    }
}
