package com.rentevik.reachview3;

/**
 * The JSON format a JSON enumeration reads for (kotlinx.serialization's Json); nothing here asks
 * anything of it.
 */
public final class ParseContext {
}
