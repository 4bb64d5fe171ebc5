/*
 * Empty marker interface with no members to implement.
 */
package com.rentevik.reachview3;

public interface Tagged {
}
