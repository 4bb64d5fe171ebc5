package com.rentevik.reachview3;

/**
 * Abstract base whose only constructor takes a marker and ignores it.
 */
public abstract class ComponentBase {
    public ComponentBase(DefaultConstructorMarker marker) {}
}
