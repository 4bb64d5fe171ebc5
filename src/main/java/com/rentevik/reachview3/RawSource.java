package com.rentevik.reachview3;

/**
 * Okio's Source as BufferedSourceApi extends it; nothing calls members of its own.
 */
public interface RawSource {
}
