package com.rentevik.reachview3;

/**
 * The JSON format a tree decoder reads for (kotlinx.serialization's Json); the decoders here ask
 * nothing of it.
 */
public final class TreeFormat {
}
