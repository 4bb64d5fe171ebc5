package com.rentevik.reachview3;

/**
 * Holds a mutable BackTarget reference and adds no behaviour.
 */
public class SourceWrapper implements MarkerInterface2 {

    public BackTarget source;

    public SourceWrapper(BackTarget source) {
        this.source = source;
    }

}
