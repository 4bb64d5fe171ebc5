/*
 * Empty final class; it declares no members, so only the implicit default constructor exists.
 */
package com.rentevik.reachview3;

public final class PlaceholderHolder {
}
