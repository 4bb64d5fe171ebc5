/*
 * A State implementation with no fields or behavior of its own.
 */
package com.rentevik.reachview3;

public final class EmptyImplementation implements State {}
