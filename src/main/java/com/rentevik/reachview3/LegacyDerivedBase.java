/*
 * Adds no members of its own; it only extends FragmentHost.
 */
package com.rentevik.reachview3;

public class LegacyDerivedBase extends FragmentHost {
}
