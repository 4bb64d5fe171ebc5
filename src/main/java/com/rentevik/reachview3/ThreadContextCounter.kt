/*
 * Fold step counting ThreadContextElement entries: 0 for none, the element itself for one, then 2,
 * 3 and so on, since a non-Int count stands for one.
 */
package com.rentevik.reachview3

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.ThreadContextElement

internal object ThreadContextCounter :
    Lambda<Any?>(2),
    Function2<Any?, CoroutineContext.Element, Any?> {

    override fun invoke(
        count: Any?,
        element: CoroutineContext.Element
    ): Any? {
        return if (element is ThreadContextElement<*>) {
            val value = (count as? Int) ?: 1
            if (value == 0) element else value + 1
        } else count
    }
}
