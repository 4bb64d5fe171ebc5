package com.rentevik.reachview3;

/**
 * Produces the items of a stream through the emitter it is given, once per subscriber.
 */
public interface zz2<T> {
    void subscribe(yz2<T> emitter) throws Exception;
}
