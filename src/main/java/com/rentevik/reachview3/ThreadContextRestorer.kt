/*
 * Fold step over a context's ThreadContextElement entries with two modes. Mode 1 updates each
 * element and stores its returned old value in the next buffer slot; mode 0 passes each stored
 * value back to that element's restore. Both modes must see the elements in the same order.
 */
package com.rentevik.reachview3

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.ThreadContextElement

internal class ThreadContextRestorer(private val mode: Int) :
    Lambda<ArrayBuffer>(2),
    Function2<ArrayBuffer, CoroutineContext.Element, ArrayBuffer> {
    override fun invoke(
        accumulator: ArrayBuffer,
        element: CoroutineContext.Element
    ): ArrayBuffer {
        when (mode) {
            0 -> {
                if (element is ThreadContextElement<*>) {
                    // Reads the slot the matching update wrote, so size must start at 0.
                    val prev = accumulator.buffer[accumulator.size++]
                    @Suppress("UNCHECKED_CAST")
                    (element as ThreadContextElement<Any?>).restoreThreadContext(accumulator.serializer, prev)
                }
                return accumulator
            }
            1 -> {
                if (element is ThreadContextElement<*>) accumulator.buffer[accumulator.size++] =
                    element.updateThreadContext(accumulator.serializer)
                return accumulator
            }
            else -> throw NullPointerException()
        }
    }

    companion object {
        val updateFunction = ThreadContextRestorer(1)
        val restoreFunction = ThreadContextRestorer(0)
    }
}
