package com.rentevik.reachview3;

/**
 * An item of ResultHolder's item collection. Named only by ResultHolder, which reads no member of
 * it.
 */
public interface CollectionItem {
}
