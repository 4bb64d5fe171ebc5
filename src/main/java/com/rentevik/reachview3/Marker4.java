/*
 * Declares an empty interface with no members, so implementing it adds no behaviour.
 */
package com.rentevik.reachview3;

public interface Marker4 {
}
