package com.rentevik.reachview3;

/**
 * Okio's Buffer under the name BufferedSourceApi gives it.
 */
public class SourceBuffer extends Buffer {
}
