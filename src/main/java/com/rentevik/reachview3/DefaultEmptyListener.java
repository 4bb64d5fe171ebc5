/*
 * An implementation of MarkerInterface2 that adds no members or behavior.
 */
package com.rentevik.reachview3;

public class DefaultEmptyListener implements MarkerInterface2
{
}
