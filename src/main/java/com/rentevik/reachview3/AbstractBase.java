/*
 * Declares an empty abstract base type with no fields, methods or constructors of its own.
 */
package com.rentevik.reachview3;

public abstract class AbstractBase {}
