package com.rentevik.reachview3;

/**
 * A value that may be absent. Loadable is the one kind of it.
 */
public abstract class MaybeValue<T> {
}
