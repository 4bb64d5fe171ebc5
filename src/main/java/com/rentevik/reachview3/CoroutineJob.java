/*
 * Declares a job that lives in a ContextMap under one shared key and exposes whether it is active,
 * starting, its cancellation cause and completion callbacks.
 */
package com.rentevik.reachview3;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CoroutineExceptionHandler;

public interface CoroutineJob extends ContextMap.Element {

    CoroutineJob.Key KEY = CoroutineJob.Key.INSTANCE;

    final class Key implements ContextMap.Key<CoroutineJob> {
        /**
         * The one key instance, created in the static block below; KEY points to it.
         */
        public static final CoroutineJob.Key INSTANCE;
        static {
                INSTANCE = new Key();
                // Makes sure the exception handler key is initialised along with this one.
                CoroutineExceptionHandler.Key handlerKey = CoroutineExceptionHandler.Key;
            }
        }

    boolean isActive();

    CompletionHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, Consumer1<? super Throwable, UnitResult> handler);

    boolean start();

    CancellationException getCancellationException();
}
