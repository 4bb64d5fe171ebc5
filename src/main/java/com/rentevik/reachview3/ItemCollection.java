package com.rentevik.reachview3;

import java.util.Collection;

/**
 * A collection of items (ResultHolder keeps one). Named only by ResultHolder.
 */
public interface ItemCollection<T> extends Collection<T> {
}
