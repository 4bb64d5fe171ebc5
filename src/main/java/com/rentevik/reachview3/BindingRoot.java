package com.rentevik.reachview3;

/**
 * Marker for a class that holds the views of one inflated layout.
 */
public interface BindingRoot {
}
