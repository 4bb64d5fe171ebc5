package com.rentevik.reachview3;

/**
 * A reactive-streams Subscription under its short name: j(n) requests n more items, cancel stops.
 */
public interface nw3 {
    void j(long n);

    void cancel();
}
