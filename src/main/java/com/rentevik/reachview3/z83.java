package com.rentevik.reachview3;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Collection helpers of compiled Kotlin code: j joins the elements into one text.
 */
public final class z83 {
    private z83() {
    }

    /**
     * The elements, each turned into text by transform (or toString when it is null), joined with
     * separator between prefix and postfix; after limit elements (when not negative) truncated
     * ends the text. A bit set in mask gives that argument its default: 1 separator ", ",
     * 2 prefix "", 4 postfix "", 8 limit -1, 16 truncated "...", 32 no transform.
     */
    public static String j(Iterable elements, CharSequence separator, CharSequence prefix, CharSequence postfix,
            int limit, CharSequence truncated, Function1 transform, int mask) {
        if ((mask & 1) != 0) {
            separator = ", ";
        }
        if ((mask & 2) != 0) {
            prefix = "";
        }
        if ((mask & 4) != 0) {
            postfix = "";
        }
        if ((mask & 8) != 0) {
            limit = -1;
        }
        if ((mask & 16) != 0) {
            truncated = "...";
        }
        if ((mask & 32) != 0) {
            transform = null;
        }
        return CollectionsKt.joinToString(elements, separator, prefix, postfix, limit, truncated, transform);
    }
}
