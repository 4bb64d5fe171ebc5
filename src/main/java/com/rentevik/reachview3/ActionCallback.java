package com.rentevik.reachview3;

/**
 * An Action under the name some callers use.
 */
public interface ActionCallback extends Action {
}
