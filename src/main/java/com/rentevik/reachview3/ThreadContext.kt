/*
 * Saves and restores the thread-local values of a context's ThreadContextElement entries.
 * updateThreadContext counts the elements, applies them and returns the saved state: a marker for
 * none, the single element's old value for one, or a buffer of old values for several.
 * restoreThreadContext must receive that returned value.
 */
package com.rentevik.reachview3

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

private val zero = Symbol("ZERO")

private val countFunction: Function2<Any?, CoroutineContext.Element, Any?> = ThreadContextCounter

private val findElementFunction: Function2<ThreadContextElement<*>?, CoroutineContext.Element, ThreadContextElement<*>?> = ThreadContextFinder

private val updateFunction: Function2<ArrayBuffer, CoroutineContext.Element, ArrayBuffer> = ThreadContextRestorer.updateFunction

private val restoreFunction: Function2<ArrayBuffer, CoroutineContext.Element, ArrayBuffer> = ThreadContextRestorer.restoreFunction

internal fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    if (oldState === zero) return
    if (oldState is ArrayBuffer) {
        // Restoring refills from slot 0, reading values in the same fold order the update wrote
        // them.
        oldState.size = 0
        context.fold(oldState, restoreFunction)
    } else {
        @Suppress("UNCHECKED_CAST")
        val state = context.fold(null, findElementFunction) as ThreadContextElement<Any?>
        state.restoreThreadContext(context, oldState)
    }
}

internal fun initialState(context: CoroutineContext) =
    context.fold(0, countFunction)!!

internal fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    val copy = if (oldState == null) initialState(context) else oldState
    @Suppress("UNCHECKED_CAST")
    return when {
        copy === 0 -> zero
        // The count sizes the buffer with one slot per element, so 3 elements give a 3-slot
        // buffer.
        copy is Int -> context.fold(ArrayBuffer(context, copy), updateFunction)
        else -> (copy as ThreadContextElement<Any?>).updateThreadContext(context)
    }
}
