package com.rentevik.reachview3;

/**
 * Intercepts measurement events before they are logged; a Gateway holds at most one.
 */
public interface EventInterceptor {
}
