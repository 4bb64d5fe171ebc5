package com.rentevik.reachview3;

/**
 * The component data ComponentHolder hands out.
 */
public interface ComponentData {
}
