/*
 * Empty marker interface with no members; implementing it adds no methods or behaviour.
 */
package com.rentevik.reachview3;

public interface Marker3 {

}
