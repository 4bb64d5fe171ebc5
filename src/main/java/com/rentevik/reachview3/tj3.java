package com.rentevik.reachview3;

/** Undoes a registration (a is "unregister"). */
public interface tj3 {
    void a();
}
