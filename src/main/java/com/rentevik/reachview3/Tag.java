/*
 * Marker interface with no members.
 */
package com.rentevik.reachview3;

public interface Tag {}
