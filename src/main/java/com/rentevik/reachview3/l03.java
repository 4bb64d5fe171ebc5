package com.rentevik.reachview3;

/**
 * An Action under its short name.
 */
public interface l03 extends Action {
}
