/*
 * Holds one SingletonValue, created when the class is initialised.
 */
package com.rentevik.reachview3;

public final class SingletonHolder {
    public static final SingletonValue result = new SingletonValue();
}
