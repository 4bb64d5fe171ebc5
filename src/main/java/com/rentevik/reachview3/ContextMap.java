package com.rentevik.reachview3;

import kotlin.coroutines.CoroutineContext;

/**
 * Kotlin's CoroutineContext under the name the coroutine Job copy uses: its Element and Key are
 * the context's.
 */
public interface ContextMap extends CoroutineContext {
    interface Element extends CoroutineContext.Element {
    }

    interface Key<E extends CoroutineContext.Element> extends CoroutineContext.Key<E> {
    }
}
