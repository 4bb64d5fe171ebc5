/*
 * Declares an empty interface with no methods, usable only as a type tag.
 */
package com.rentevik.reachview3;

public interface SettingsMarker {
}
