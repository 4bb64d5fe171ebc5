/*
 * Holds one global AppHolder reference, which stays null until something assigns it.
 */
package com.rentevik.reachview3;

public abstract class AppHolder {
    public static AppHolder instance;
}
