package com.rentevik.reachview3;

import kotlin.coroutines.Continuation;

/**
 * A Kotlin coroutine continuation as the await callbacks resume it.
 */
public interface ContinuationBase<T> extends Continuation<T> {
}
