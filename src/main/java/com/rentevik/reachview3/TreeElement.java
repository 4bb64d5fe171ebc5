package com.rentevik.reachview3;

/**
 * A node of a parsed JSON tree (kotlinx.serialization's JsonElement) as the tree decoders walk it.
 */
public abstract class TreeElement {
}
