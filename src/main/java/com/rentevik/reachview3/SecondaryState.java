package com.rentevik.reachview3;

/**
 * The second of the two states LocationAction.InfoLoaded carries. Named only by
 * LocationStateMapper, which reads no member of it.
 */
public interface SecondaryState {
}
