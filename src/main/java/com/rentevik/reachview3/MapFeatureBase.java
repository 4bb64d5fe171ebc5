/*
 * Abstract class with no members, giving subclasses only a shared supertype.
 */
package com.rentevik.reachview3;

public abstract class MapFeatureBase {
}
