package com.rentevik.reachview3;

/**
 * The settings a Gateway is pointed at and told about.
 */
public interface Target2 {
}
