package com.rentevik.reachview3;

/**
 * Combines two strings into one result.
 */
public interface StringCombiner {
    String join(String str, String str2);
}
