package com.rentevik.reachview3;

/**
 * A Kotlin callable (function or property) that can be called reflectively with its arguments.
 */
public interface vc3 {
    Object a(Object... args);
}
