package com.rentevik.reachview3;

/**
 * Handle of a running task or subscription; release stops it.
 */
public interface Releasable {
    void release();
}
