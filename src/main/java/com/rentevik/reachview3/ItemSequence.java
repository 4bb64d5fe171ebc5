package com.rentevik.reachview3;

import kotlin.sequences.Sequence;

/**
 * A Kotlin sequence: its items are produced one by one by each new iterator.
 */
public interface ItemSequence<T> extends Sequence<T> {
}
