/*
 * Base qz2 that holds an upstream qz2, which is first passed to b13.b with the message "source is
 * null".
 */
package com.rentevik.reachview3;

public abstract class SourceWrapper2 extends qz2 {
    public final qz2 source;

    public SourceWrapper2(qz2 source) {
        b13.b(source, "source is null");
        this.source = source;
    }
}
