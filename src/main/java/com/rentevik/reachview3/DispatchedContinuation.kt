package com.rentevik.reachview3

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * Wraps the continuation a dispatched task resumes, with the thread context state counted for
 * its context.
 */
internal class DispatchedContinuation<in T>(
    @JvmField val continuation: Continuation<T>
) : Continuation<T> {
    @JvmField
    val threadContextState: Any? = ThreadContextUtils.initialState(continuation.context)

    override val context: CoroutineContext get() = continuation.context

    override fun resumeWith(result: kotlin.Result<T>) = continuation.resumeWith(result)
}
