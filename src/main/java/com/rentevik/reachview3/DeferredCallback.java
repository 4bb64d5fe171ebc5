package com.rentevik.reachview3;

/** Told when deferred work may run. */
public interface DeferredCallback {
    void onDeferred();
}
