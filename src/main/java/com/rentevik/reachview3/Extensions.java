package com.rentevik.reachview3;

import android.util.Log;

import androidx.fragment.app.Fragment;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.reflect.KClass;

/**
 * Grab-bag of extension functions: the view model of a fragment from the dependency container, a
 * lazy value, an optional of a nullable value, the non-null items of an array, and the screen's
 * start and stop steps (written to the log).
 */
public final class Extensions {
    private static final String TAG = "Extensions";

    private Extensions() {
    }

    /**
     * The view model of type clazz for the fragment, kept by the owner that ownerProducer gives
     * (the fragment itself when null); see KoinHelpers.getViewModel.
     */
    public static Object getViewModel(Fragment fragment, ScopeQualifier qualifier, Object state, Object ownerProducer,
                                      KClass clazz, Object parameters) {
        return KoinHelpers.getViewModel(fragment, qualifier, state, ownerProducer, clazz, parameters);
    }

    public static <T> j83<T> lazy(k83 mode, ma3<? extends T> initializer) {
        return fj.g1(mode, initializer);
    }

    /**
     * LoadedValue of the value, or NoneOption for null.
     */
    public static Loadable ofNullable(Object value) {
        return value != null ? new LoadedValue<>(value) : NoneOption.NONE;
    }

    public static <T> List<T> listOfNotNull(T[] items) {
        return ArraysKt.filterNotNull(items);
    }

    /**
     * The screen's start step: it is written to the log, like CollectionUtils.attach does.
     */
    public static void onFragmentStart(Fragment fragment) {
        Log.d(TAG, fragment.getClass().getSimpleName() + " started");
    }

    /**
     * The screen's stop step: it is written to the log, like CollectionUtils.detach does.
     */
    public static void onFragmentStop(Fragment fragment) {
        Log.d(TAG, fragment.getClass().getSimpleName() + " stopped");
    }
}
