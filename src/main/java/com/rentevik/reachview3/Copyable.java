/*
 * Marks a readable message type that also supports Object.clone through Cloneable.
 */
package com.rentevik.reachview3;

public interface Copyable extends ReadableMessage, Cloneable {}
