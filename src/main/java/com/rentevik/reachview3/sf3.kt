package com.rentevik.reachview3

/**
 * The dispatched task of the event loop copy is the app's CoroutineDispatchTask.
 */
internal typealias sf3<T> = CoroutineDispatchTask<T>
