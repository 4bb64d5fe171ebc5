package com.rentevik.reachview3;

/**
 * Okio's Buffer under the name the request body and stream sink copies use.
 */
public class Buffer extends SegmentedBuffer implements Sink {
}
