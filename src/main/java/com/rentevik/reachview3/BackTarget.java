package com.rentevik.reachview3;

/**
 * A screen a router can go to. key names it in a container's back stack; by default it is the
 * screen class's canonical name.
 */
public abstract class BackTarget {
    public String key = getClass().getCanonicalName();
}
