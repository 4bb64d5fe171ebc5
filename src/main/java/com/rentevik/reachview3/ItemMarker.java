/*
 * Empty marker interface that declares no methods for implementing types.
 */
package com.rentevik.reachview3;

public interface ItemMarker { }
