/*
 * Names five backpressure strategies as plain enum constants without behaviour.
 */
package com.rentevik.reachview3;

public enum BackpressureStrategy {
MISSING,
ERROR,
BUFFER,
DROP,
LATEST;
}
