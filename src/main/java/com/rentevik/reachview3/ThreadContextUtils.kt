package com.rentevik.reachview3

import kotlin.coroutines.CoroutineContext

/**
 * The thread context functions of ThreadContext.kt under the object name the dispatch task calls.
 */
internal object ThreadContextUtils {
    fun initialState(context: CoroutineContext): Any = com.rentevik.reachview3.initialState(context)

    fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? =
        com.rentevik.reachview3.updateThreadContext(context, oldState)

    fun restoreThreadContext(context: CoroutineContext, oldState: Any?) =
        com.rentevik.reachview3.restoreThreadContext(context, oldState)
}
