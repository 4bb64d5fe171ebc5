package com.rentevik.reachview3;

/**
 * A handle whose f() releases what it holds.
 */
public interface uf3 {
    void f();
}
