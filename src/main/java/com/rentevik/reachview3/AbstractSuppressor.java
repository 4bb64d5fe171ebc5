package com.rentevik.reachview3;

/** Adds an exception to another's suppressed exceptions, the way the running platform allows. */
public abstract class AbstractSuppressor {
    public abstract void addSuppressed(Throwable target, Throwable suppressed);
}
