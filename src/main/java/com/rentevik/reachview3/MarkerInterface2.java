package com.rentevik.reachview3;

/**
 * Declares no methods, so implementing it adds only a type.
 */
public interface MarkerInterface2 {
}
