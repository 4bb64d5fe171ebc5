/*
 * Subclass of ComponentRoot whose only constructor takes a DefaultConstructorMarker and ignores
 * it.
 */
package com.rentevik.reachview3;

public class ComponentBase extends ComponentRoot {
    public ComponentBase(DefaultConstructorMarker marker) {}
}
