/*
 * Single callback through which a screen takes a back press, returning whether it handled it.
 */
package com.rentevik.reachview3;

public interface BackPressHandler {
    boolean handleBackPress();
}
