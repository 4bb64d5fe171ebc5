package com.rentevik.reachview3;

/**
 * Okio's Sink under the name the websocket message deflater casts its buffer to.
 */
public interface Sink extends ByteSink {
}
