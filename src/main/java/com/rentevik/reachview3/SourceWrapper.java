/*
 * Holds a mutable reference to the BackTarget given at construction.
 */
package com.rentevik.reachview3;

public class SourceWrapper implements MarkerInterface2 {

    public BackTarget screen;

    public SourceWrapper(BackTarget source) {
        this.screen = source;
    }

}
