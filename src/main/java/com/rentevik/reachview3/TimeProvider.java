/*
 * Source of a single time value in milliseconds.
 */
package com.rentevik.reachview3;

public interface TimeProvider {
    long getMillis();
}
