package com.rentevik.reachview3;

/**
 * A job that list nodes belong to.
 */
public interface gg3 {
}
