package com.rentevik.reachview3;

/**
 * A lite protocol message.
 */
public interface pm1 {
}
