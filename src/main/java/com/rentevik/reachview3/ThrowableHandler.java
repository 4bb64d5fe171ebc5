/*
 * A base for completion nodes that can also be called with a Throwable and return UnitResult.
 */
package com.rentevik.reachview3;

public abstract class ThrowableHandler extends CompletionNode implements Consumer1<Throwable, UnitResult> {}
