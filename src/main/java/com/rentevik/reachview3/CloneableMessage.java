/*
 * Extends pm1 and Cloneable with a copy method that returns another CloneableMessage.
 */
package com.rentevik.reachview3;

public interface CloneableMessage extends pm1, Cloneable {
    CloneableMessage copy();
}
