/*
 * Declares an empty abstract base type that has no fields or methods.
 */
package com.rentevik.reachview3;

public abstract class AbstractPlaceholder {
}
