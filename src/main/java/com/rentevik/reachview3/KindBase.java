package com.rentevik.reachview3;

/** Base of a value that names its kind; the kind may be null. */
public abstract class KindBase {
    public final Object kind;

    public KindBase(Object kind) {
        this.kind = kind;
    }
}
