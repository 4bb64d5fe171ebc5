/*
 * A bit-flag test plus a shared three-element boolean array.
 */
package com.rentevik.reachview3;

public class FlagUtils {
    public static boolean[] flags = new boolean[3];

    public static final boolean hasFlag(int i, int flag) {
        // True only when every bit of flag is set in i: i=6 with flag=2 gives true, flag=3 gives
        // false, and flag=0 is always true.
        return (i & flag) == flag;
    }
}
