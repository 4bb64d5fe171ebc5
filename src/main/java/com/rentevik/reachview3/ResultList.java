package com.rentevik.reachview3;

import java.util.List;

/**
 * An ordered list of results (ResultHolder keeps one). Named only by ResultHolder.
 */
public interface ResultList<T> extends List<T> {
}
