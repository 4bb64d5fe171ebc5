package com.rentevik.reachview3;

import kotlinx.coroutines.DisposableHandle;

/**
 * What a job's invokeOnCompletion returns: disposing it removes the handler (kotlinx.coroutines'
 * DisposableHandle).
 */
public interface CompletionHandle extends DisposableHandle {
}
