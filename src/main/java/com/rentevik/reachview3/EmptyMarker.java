/*
 * Class with no fields or methods of its own, so its instances carry no state.
 */
package com.rentevik.reachview3;

public class EmptyMarker {
}
