package com.rentevik.reachview3;

import androidx.fragment.app.Fragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/**
 * Common extension functions: a lazy value made once with the given thread-safety mode, and a
 * fragment action run only while the fragment is attached.
 */
public final class CommonExtensions {
    private CommonExtensions() {
    }

    public static <T> Lazy<T> lazy(LazyMode mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(LazyThreadSafetyMode.valueOf(mode.name()), initializer);
    }

    public static void runWhenAttached(Fragment fragment, Function0<?> action) {
        if (fragment.isAdded()) {
            action.invoke();
        }
    }
}
