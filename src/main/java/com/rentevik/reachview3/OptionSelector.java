package com.rentevik.reachview3;

/**
 * Okio's Options as BufferedSourceApi.select takes them; nothing calls members of its own.
 */
public final class OptionSelector {
}
