package com.rentevik.reachview3;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The coroutine dispatcher base the app's event loop copy extends.
 */
public abstract class jf3 extends CoroutineDispatcher {
}
