package com.rentevik.reachview3;

/**
 * A job state that is not final: a() tells whether it is active, b() gives its node list, if any.
 */
public interface cg3 {
    boolean a();

    lg3 b();
}
