/*
 * Static helpers for coroutine code: a test of resume modes, a pass-through to kotlinx.coroutines'
 * exception handling, and a fragment view-model lookup.
 */
package com.rentevik.reachview3;

import androidx.fragment.app.Fragment;

import kotlin.coroutines.CoroutineContext;
import kotlin.reflect.KClass;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public final class CommonFunctions {
    private CommonFunctions() {
    }

    /**
     * Resume modes 1 (cancellable) and 2 (cancellable, reusable) look at the job.
     */
    public static boolean isCancellableMode(int mode) {
        return mode == 1 || mode == 2;
    }

    public static void handleCoroutineException(CoroutineContext context, Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }

    /**
     * Passes every argument unchanged to a93.J and returns its result as the type clazz names.
     */
    public static <T> T getViewModel(Fragment fragment, aw3 qualifier, ma3 state, ma3 ownerProducer, KClass<T> clazz, ma3 parameters) {
        return a93.J(fragment, qualifier, state, ownerProducer, clazz, parameters);
    }
}
