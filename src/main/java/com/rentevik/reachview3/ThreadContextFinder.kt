/*
 * Fold step returning the first ThreadContextElement in the context, ignoring later ones, or null
 * when there is none.
 */
package com.rentevik.reachview3

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.ThreadContextElement

internal object ThreadContextFinder :
    Lambda<ThreadContextElement<*>?>(2),
    Function2<ThreadContextElement<*>?, CoroutineContext.Element, ThreadContextElement<*>?> {

    override fun invoke(
        found: ThreadContextElement<*>?,
        element: CoroutineContext.Element
    ): ThreadContextElement<*>? {
        return found ?: (element as? ThreadContextElement<*>)
    }
}
