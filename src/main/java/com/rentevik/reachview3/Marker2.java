/*
 * Empty marker interface; it declares no methods, so it only tags a type.
 */
package com.rentevik.reachview3;

public interface Marker2 {
}
