package com.rentevik.reachview3;

/**
 * The unconverted response a Converter maps; nothing reads its parts here.
 */
public final class RawResponse {
}
