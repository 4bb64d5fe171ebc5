package com.rentevik.reachview3;

/**
 * Okio's Timeout under the name the stream sink copy uses.
 */
public class Timeout extends SinkTimeout {
}
