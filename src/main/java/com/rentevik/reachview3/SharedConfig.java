package com.rentevik.reachview3;

/**
 * The shared measurement config SharedProvider hands out.
 */
public interface SharedConfig {
}
