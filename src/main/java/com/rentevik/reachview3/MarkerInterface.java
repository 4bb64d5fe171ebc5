/*
 * Declares no members, so implementing it adds a type and no methods.
 */
package com.rentevik.reachview3;

public abstract interface MarkerInterface
{
}
