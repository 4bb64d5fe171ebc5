package com.rentevik.reachview3;

/**
 * Okio's BufferedSource under the name the Gson response converter gives a body's source.
 */
public interface BufferedSource extends BufferedSourceApi {
}
