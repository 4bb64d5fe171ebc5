package com.rentevik.reachview3;

/**
 * Marks a binding made of a single wrapped view, such as ViewWrapper; it declares nothing, as its
 * users only pass such bindings around.
 */
public interface RootBinding {
}
